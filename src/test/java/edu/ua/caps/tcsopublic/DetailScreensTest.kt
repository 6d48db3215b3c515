/*
 * Drives the detail screens under Robolectric. Most tests open an explore list for one record
 * type, wait for its rows, tap one, and then open the detail activity with the intent that tap
 * started. Helpers force a full RecyclerView layout so that every row's text can be read. They
 * also find the toolbar by walking the view tree, and idle the main looper so that posted work,
 * such as filling the menu or loading an image, is done before the asserts. Some tests read
 * ReplacementServer.requests to check that a refetch or a load by id reached the server.
 */
package edu.ua.caps.tcsopublic

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.Menu
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import edu.ua.caps.tcsopublic.TestSupport.clickRow
import edu.ua.caps.tcsopublic.TestSupport.idleUntil
import edu.ua.caps.tcsopublic.TestSupport.started
import edu.ua.caps.tcsopublic.TestSupport.texts
import edu.ua.caps.tcsopublic.activities.*
import edu.ua.caps.tcsopublic.activities.GenericExploreListActivity.GenericExploreType
import edu.ua.caps.tcsopublic.models.dtos.MostWanted
import edu.ua.caps.tcsopublic.models.dtos.SexOffender
import org.junit.Assert.*
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import replacementserver.ReplacementServer
import java.time.Duration
import java.time.LocalDate
import java.time.Period
import java.time.ZoneId
import java.util.Collections

/** The detail screens, reached from the explore lists as the app reaches them. */
@RunWith(RobolectricTestRunner::class)
class DetailScreensTest {

    /**
     * Runs before each test, so every screen a test opens comes after TestSupport.server() and
     * TestSupport.token() have run.
     */
    @Before
    fun setUp() {
        TestSupport.server()
        TestSupport.token()
    }

    /**
     * A getter, so each use asks ApplicationProvider afresh; it is only used to build intents.
     */
    private val context get() = ApplicationProvider.getApplicationContext<android.app.Application>()

    /** Opens the explore list of [type], waits for the server's rows and taps row [row]: the intent it started. */
    private fun tapRecord(type: GenericExploreType, row: Int): Intent {
        // setup() takes the activity through create, start and resume, so the list begins loading
        // before the wait below.
        val list = Robolectric.buildActivity(GenericExploreListActivity::class.java, GenericExploreListActivity.newIntent(context, type)).setup().get()
        val rv = list.findViewById<RecyclerView>(R.id.rv_generic_bio_grid)
        // The row index must exist before the tap: row 8 needs at least 9 items, so the wait ends
        // only once the adapter holds that many.
        idleUntil { (rv.adapter?.itemCount ?: 0) > row }
        clickRow(rv, row)
        return started(list)
    }

    /**
     * Shared by every test to bring a detail screen up to resumed with the intent a tap produced,
     * or with one built by hand.
     */
    private fun <T : Activity> open(cls: Class<T>, intent: Intent): T = Robolectric.buildActivity(cls, intent).setup().get()

    /** Lays out every row of [rv] and returns its texts. */
    private fun shown(rv: RecyclerView): List<String> {
        // A RecyclerView binds no rows until it is measured and laid out. A fixed width of 1080
        // and a height of at most 20000 let it lay out all the rows of these screens at once.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return texts(rv)
    }

    private fun row(rv: RecyclerView, position: Int): View {
        shown(rv)
        // The holder is null for a position that was not laid out, so the preceding layout is
        // needed; the !! turns a missing row into a test failure.
        return rv.findViewHolderForAdapterPosition(position)!!.itemView
    }

    /**
     * Passes only when value comes right after label. For example, "Height", "UNKNOWN" matches,
     * but "Height" followed by "Weight" does not. The message carries the whole list for
     * debugging.
     */
    private fun assertPair(texts: List<String>, label: String, value: String) =
        assertTrue("$label $value in $texts", Collections.indexOfSubList(texts, listOf(label, value)) >= 0)

    private fun toolbar(activity: Activity): Toolbar {
        // Depth first from the decor view, returning the first Toolbar in child order. The !!
        // below fails the test if the window has none.
        fun find(v: View): Toolbar? = v as? Toolbar ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { find(g.getChildAt(it)) } }
        return find(activity.window.decorView)!!
    }

    /**
     * The toolbar's menu once the activity has filled it (on the next frame). These screens do not call
     * super.onCreateOptionsMenu, so shadowOf(activity).optionsMenu stays null.
     */
    private fun menu(activity: Activity): Menu {
        // One second of idle time runs the tasks posted to the main looper, including the frame on
        // which the menu is filled.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        return toolbar(activity).menu
    }

    /** Taps the up arrow of the activity's toolbar. */
    private fun up(activity: Activity) {
        val toolbar = toolbar(activity)
        // The up arrow is the toolbar's ImageButton whose content description matches the
        // navigation one; first() throws if there is none.
        val arrow = (0 until toolbar.childCount).map { toolbar.getChildAt(it) }
            .first { it is ImageButton && it.contentDescription == toolbar.navigationContentDescription }
        arrow.performClick()
        // Runs what the click posted, so the caller can check isFinishing right after.
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun arrestShowsBookedDateAgencyBondAndChargesWithoutSubmitTip_zeroBondReadsNA() {
        val bio = open(BioActivity::class.java, tapRecord(GenericExploreType.ARRESTS, 0))
        val texts = shown(bio.findViewById(R.id.rv_bio))
        assertEquals("Arrest", bio.findViewById<Toolbar>(R.id.tip_toolbar_bio).title)
        assertEquals("Jerome Whitfield", texts[0])
        // The tab counts vary, so \t+ is used. The date must be two digits followed by May 2025,
        // and the bond must show a thousands comma.
        assertTrue(texts[1], Regex("Booked:\t+\\d\\d May 2025\nAgency:\t+TUSCALOOSA POLICE DEPARTMENT\nBond:\t+\\$1,500").matches(texts[1]))
        assertEquals(listOf("Charges", "DUI - ALCOHOL", "DRIVING WHILE LICENSE SUSPENDED"), texts.drop(2))
        // findItem gives null, so an arrest's menu has no submit-tip entry at all, not merely a
        // hidden one.
        assertNull(menu(bio).findItem(R.id.mi_submit_tip))

        // Darnell Peoples's only charge has no bond amount: a total of 0.
        val noBond = open(BioActivity::class.java, tapRecord(GenericExploreType.ARRESTS, 8))
        val header = shown(noBond.findViewById(R.id.rv_bio))
        assertEquals("Darnell Peoples", header[0])
        // Here the count is exact: five tabs between Bond: and N/A.
        assertTrue(header[1], header[1].endsWith("Bond:\t\t\t\t\tN/A"))
    }

    @Test
    fun warrantShowsItsChargesAndSubmitTipOpensTipScreen() {
        val bio = open(BioActivity::class.java, tapRecord(GenericExploreType.WARRANTS, 2))
        val texts = shown(bio.findViewById(R.id.rv_bio))
        assertEquals("Warrant", bio.findViewById<Toolbar>(R.id.tip_toolbar_bio).title)
        assertEquals("Gary Foust", texts[0])
        assertTrue(texts[1], texts[1].startsWith("Issued:"))
        // Each warrant row shows its charge, then a number and the warrant number on two lines.
        assertEquals(listOf("Charges", "FAILURE TO PAY CHILD SUPPORT", "7003\nCS-2023-000215", "FAILURE TO APPEAR", "7004\nDC-2025-001106"), texts.drop(2))

        val menu = menu(bio)
        assertTrue(menu.findItem(R.id.mi_submit_tip).isVisible)
        // Fires the menu item as a tap would, without a visible menu.
        menu.performIdentifierAction(R.id.mi_submit_tip, 0)
        val tip = started(bio)
        assertEquals(SubmitTipActivity::class.java.name, tip.component?.className)
        assertEquals("bio", tip.getStringExtra("SUBMIT_TIP_TYPE"))
        // getIntExtra falls back to 0, so a missing extra fails this check as well.
        assertEquals(340203, tip.getIntExtra("BIO_ID", 0))
        // The warrant number sent is the one of the first charge listed above.
        assertEquals("CS-2023-000215", tip.getStringExtra("BIO_WARRANT_NUMBER"))
        assertNull(shadowOf(bio).nextStartedActivity)
    }

    @Test
    fun mostWantedShowsOffensesAndPhysicalDescription_missingHeightReadsUnknown() {
        val mw = open(MostWantedActivity::class.java, tapRecord(GenericExploreType.MOST_WANTED, 0))
        val texts = shown(mw.findViewById(R.id.rv_most_wanted))
        // The header rows come first: name, last known address, then the offenses heading, its
        // text, and the description heading.
        assertEquals(listOf("Darius Kimbrough", "Last known: 2300 block of 15th Street, Tuscaloosa", "Offenses",
            "Attempted murder; Discharging a firearm into an occupied dwelling", "Physical Description"), texts.take(5))
        // Height is built from feet and inches, as 6'1" here.
        assertEquals(listOf("Age", "29", "Sex", "Male", "Race", "Black", "Height", "6'1\"", "Weight", "190", "Eyes", "Brown", "Hair", "Black"), texts.drop(5))

        val noHeight = open(MostWantedActivity::class.java, tapRecord(GenericExploreType.MOST_WANTED, 5))
        val other = shown(noHeight.findViewById(R.id.rv_most_wanted))
        assertEquals("Vernon Tackett", other[0])
        // A record without height shows UNKNOWN in place of the value, while its other fields
        // still show.
        assertPair(other, "Height", "UNKNOWN")
        assertPair(other, "Weight", "175")

        // One with no bio still offers a tip.
        val noBio = open(MostWantedActivity::class.java, MostWantedActivity.newIntent(context, MostWanted()))
        // The tip entry is fired even though bio is null; the screen still starts the tip
        // activity.
        menu(noBio).performIdentifierAction(R.id.mi_submit_tip, 0)
        assertEquals("most_wanted", started(noBio).getStringExtra("SUBMIT_TIP_TYPE"))
    }

    @Test
    fun crimeReportShowsHeaderAndNarrative() {
        val report = open(CrimeReportActivity::class.java, tapRecord(GenericExploreType.CRIME_REPORTS, 2))
        val texts = shown(report.findViewById(R.id.rv_shelter))
        // The address is two lines: street, then city, state and zip.
        assertEquals(listOf("Theft", "9000 block of Highway 69 S\nTuscaloosa, AL 35405", "TCSO-25-004471"), texts.take(3))
        // Each narrative row is a statute and its charge joined by ": ".
        assertEquals(listOf("Narrative", "13A-8-5: Theft of property 3rd degree - catalytic converter removed",
            "13A-7-23: Criminal mischief 3rd degree"), texts.takeLast(3))
    }

    @Test
    fun sexOffenderShowsDescriptionAndOffenses() {
        val so = open(SexOffenderActivity::class.java, tapRecord(GenericExploreType.SEX_OFFENDERS, 0))
        val rv = so.findViewById<RecyclerView>(R.id.rv_sex_offender)
        val texts = shown(rv)
        assertEquals(listOf("Larry Gilliland", "1400 block of 21st Ave\nTuscaloosa, AL"), texts.take(2))
        // The birth date is read as UTC midnight and moved to the device's zone, so the expected
        // age matches local time. West of UTC, 1968-03-11 00:00 UTC falls on 1968-03-10.
        val born = LocalDate.of(1968, 3, 11).atStartOfDay(ZoneId.of("UTC")).withZoneSameInstant(ZoneId.systemDefault()).toLocalDate()
        // Only full years count, so the age changes on the local birthday.
        assertPair(texts, "Age", Period.between(born, LocalDate.now()).years.toString())
        for ((label, value) in listOf("Sex" to "Male", "Height" to "5'9\"", "Weight" to "175", "Eyes" to "Blue", "Hair" to "Gray")) assertPair(texts, label, value)
        // Offenses are checked from their heading on, whatever number of description rows comes
        // before it.
        val offenses = texts.subList(texts.indexOf("Offenses"), texts.size)
        assertEquals(listOf("Offenses", "10 years, split 3 years served", "Sexual abuse 1st degree"), offenses.take(3))

        val noBirthDate = open(SexOffenderActivity::class.java, SexOffenderActivity.newIntent(context, SexOffender().apply { firstName = "Ed"; lastName = "Roe" }))
        // A SexOffender with no birthDate shows UNKNOWN for its age.
        assertPair(shown(noBirthDate.findViewById(R.id.rv_sex_offender)), "Age", "UNKNOWN")
    }

    @Test
    fun officeShowsDetails_buttonsFireDialerAndViewIntents_pullRefetches() {
        val office = open(OfficeActivity::class.java, tapRecord(GenericExploreType.OFFICES, 0))
        val rv = office.findViewById<RecyclerView>(R.id.rv_office)
        assertEquals(listOf("Sheriff's Office Headquarters", "714 Greensboro Ave\nTuscaloosa, AL 35401", "555-555-0100"), shown(rv).take(3))
        assertEquals(listOf("History", "The headquarters houses the Sheriff's administration, investigations, the records division and the public lobby, open weekdays 8 a.m. to 5 p.m."), shown(rv).takeLast(2))

        val header = row(rv, 0)
        header.findViewById<View>(R.id.btn_office_directions).performClick()
        // Directions open a maps place address built from the latitude and longitude.
        started(office).let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://www.google.com/maps/place/33.2072,-87.5682", it.data.toString()) }
        header.findViewById<View>(R.id.btn_office_call).performClick()
        // The call button only opens the dialer with the number; it does not place a call.
        started(office).let { assertEquals(Intent.ACTION_DIAL, it.action); assertEquals("tel:555-555-0100", it.data.toString()) }
        header.findViewById<View>(R.id.btn_office_link).performClick()
        started(office).let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("http://127.0.0.1:8089/web/", it.data.toString()) }

        val srl = office.findViewById<SwipeRefreshLayout>(R.id.srl_office)
        // The wait stops on two conditions: the refetch request reached the server, and the
        // spinner has stopped.
        TestSupport.pull(srl)
        idleUntil { ReplacementServer.requests.any { it.startsWith("GET /api/offices/1") } && !srl.isRefreshing }
        assertEquals("Sheriff's Office Headquarters", shown(rv)[0])
    }

    @Test
    fun shelterShowsDetails_directionsOpenItsPlace_pullRefetches() {
        val shelter = open(ShelterActivity::class.java, tapRecord(GenericExploreType.SHELTERS, 0))
        val rv = shelter.findViewById<RecyclerView>(R.id.rv_shelter)
        // The whole list is checked, so any extra row fails the test.
        assertEquals(listOf("Brookwood Community Storm Shelter", "15942 Brookwood Pkwy\nBrookwood, AL",
            "Capacity 150. Opens when a tornado warning covers Brookwood.", "Directions"), shown(rv))

        row(rv, 0).findViewById<View>(R.id.btn_shelter_directions).performClick()
        started(shelter).let { assertEquals(Intent.ACTION_VIEW, it.action); assertEquals("https://www.google.com/maps/place/33.2563,-87.3215", it.data.toString()) }

        val srl = shelter.findViewById<SwipeRefreshLayout>(R.id.srl_shelter)
        TestSupport.pull(srl)
        idleUntil { ReplacementServer.requests.any { it.startsWith("GET /api/shelters/1") } && !srl.isRefreshing }
        assertEquals("Brookwood Community Storm Shelter", shown(rv)[0])
    }

    @Test
    fun officeAndShelterByIdAreFetchedFromServer() {
        // Only an id is passed, with no record, so the screen must fetch the office itself.
        val office = open(OfficeActivity::class.java, OfficeActivity.newIntent(context, null, 2))
        val orv = office.findViewById<RecyclerView>(R.id.rv_office)
        idleUntil { (orv.adapter?.itemCount ?: 0) > 0 }
        assertEquals(listOf("Tuscaloosa County Jail", "1801 Fosters Ferry Rd\nTuscaloosa, AL 35401", "555-555-0120"), shown(orv).take(3))
        // Once the fetched record is shown, the spinner has been turned off.
        assertFalse(office.findViewById<SwipeRefreshLayout>(R.id.srl_office).isRefreshing)

        val shelter = open(ShelterActivity::class.java, ShelterActivity.newIntent(context, null, 3))
        val srv = shelter.findViewById<RecyclerView>(R.id.rv_shelter)
        idleUntil { (srv.adapter?.itemCount ?: 0) > 0 }
        assertEquals("Vance Town Hall Safe Room", shown(srv)[0])
        assertTrue(ReplacementServer.requests.any { it.startsWith("GET /api/offices/2") })
        assertTrue(ReplacementServer.requests.any { it.startsWith("GET /api/shelters/3") })

        // An id the server does not know: the spinners stop.
        val noOffice = open(OfficeActivity::class.java, OfficeActivity.newIntent(context, null, 99))
        // An unknown id gives no row, so only the spinner stopping is waited for.
        idleUntil { !noOffice.findViewById<SwipeRefreshLayout>(R.id.srl_office).isRefreshing }
        val noShelter = open(ShelterActivity::class.java, ShelterActivity.newIntent(context, null, 99))
        idleUntil { !noShelter.findViewById<SwipeRefreshLayout>(R.id.srl_shelter).isRefreshing }
    }

    @Test
    fun headerPhotoOpensFullPhotoWhichLoadsTheImage_upCloses() {
        val bio = open(BioActivity::class.java, tapRecord(GenericExploreType.ARRESTS, 0))
        row(bio.findViewById(R.id.rv_bio), 0).findViewById<View>(R.id.iv_list_item_bio_header_image).performClick()
        val intent = started(bio)
        assertEquals(FullPhotoActivity::class.java.name, intent.component?.className)
        // The tap passes the header's image address in the imageUrl extra.
        assertEquals("http://127.0.0.1:8089/api/images/person-250101.png", intent.getStringExtra("imageUrl"))

        val photo = open(FullPhotoActivity::class.java, intent)
        val image = photo.findViewById<android.widget.ImageView>(R.id.iv_full_image)
        // The image loads asynchronously, so the wait ends once a drawable is set.
        idleUntil { image.drawable != null }
        // The server's photos are 240 x 300.
        assertEquals(240 * image.drawable.intrinsicHeight, 300 * image.drawable.intrinsicWidth)
        up(photo)
        // Tapping the up arrow finishes the photo screen rather than opening another.
        assertTrue(photo.isFinishing)
    }
}
