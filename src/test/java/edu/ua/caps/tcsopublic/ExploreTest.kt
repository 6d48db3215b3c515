/*
 * Drives the Explore tab and the Search screen under Robolectric, starting from a MainActivity
 * built in setUp. Each test selects the Explore tab, waits for its twelve rows, then taps a row or
 * the search action and reads the intent the activity started through TestSupport.started.
 * Robolectric does not follow started intents, so the test builds the next activity
 * (GenericExploreListActivity or SearchActivity) from that intent itself. A list's texts can only
 * be read after shown() has laid the RecyclerView out. Requests are checked through
 * ReplacementServer.requests.
 */
package edu.ua.caps.tcsopublic

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import com.google.android.material.bottomnavigation.BottomNavigationView
import edu.ua.caps.tcsopublic.TestSupport.clickRow
import edu.ua.caps.tcsopublic.TestSupport.idleUntil
import edu.ua.caps.tcsopublic.TestSupport.started
import edu.ua.caps.tcsopublic.TestSupport.texts
import edu.ua.caps.tcsopublic.activities.BioActivity
import edu.ua.caps.tcsopublic.activities.CrimeReportActivity
import edu.ua.caps.tcsopublic.activities.GenericExploreListActivity
import edu.ua.caps.tcsopublic.activities.MainActivity
import edu.ua.caps.tcsopublic.activities.MapActivity
import edu.ua.caps.tcsopublic.activities.MostWantedActivity
import edu.ua.caps.tcsopublic.activities.OfficeActivity
import edu.ua.caps.tcsopublic.activities.SearchActivity
import edu.ua.caps.tcsopublic.activities.SexOffenderActivity
import edu.ua.caps.tcsopublic.activities.ShelterActivity
import edu.ua.caps.tcsopublic.fragments.root.ExploreContentType
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import replacementserver.ReplacementServer

/** The Explore tab, its lists and Search, from the app's start. */
@RunWith(RobolectricTestRunner::class)
class ExploreTest {
    /**
     * Built fresh in setUp for each test, so nothing carries over between tests. Every helper that
     * opens Explore or Search starts from this activity.
     */
    private lateinit var main: MainActivity

    @Before
    fun setUp() {
        // Runs before MainActivity is built, because building it already sends requests to the
        // server.
        TestSupport.server()
        // setup() drives the activity through create, start and resume, so its views and bottom
        // navigation exist when get() returns.
        main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Switches tabs by setting the bottom navigation's selected item, which runs its listener just
     * as a tap would. It then returns the Explore list once that list is filled.
     */
    private fun openExplore(): RecyclerView {
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_explore
        // The calls are null-safe because the list view and its adapter may not exist until the
        // tab's content is created. The wait ends only when the adapter holds exactly 12 items.
        idleUntil { main.findViewById<RecyclerView>(R.id.rv_explore)?.adapter?.itemCount == 12 }
        return main.findViewById(R.id.rv_explore)
    }

    /** Lays every row of [rv] out, so that all of them are on screen to read. */
    private fun shown(rv: RecyclerView): RecyclerView {
        // The width is exactly 1080 px and the height at most 40000 px. That is tall enough for
        // the RecyclerView to lay out the rows of these lists, not just the ones that would fit a
        // phone screen.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40000, View.MeasureSpec.AT_MOST))
        // Lays the list out at its measured height, so its children are the rows that texts() and
        // findViewHolderForAdapterPosition then read.
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return rv
    }

    /**
     * Only section-header rows contain this TextView, so findViewById returns null for data rows
     * and mapNotNull drops them. The result is the section titles in screen order.
     */
    private fun headers(rv: RecyclerView): List<String> = (0 until shown(rv).childCount)
        .mapNotNull { rv.getChildAt(it).findViewById<TextView>(R.id.tv_list_item_generic_section_header)?.text?.toString() }

    /** The texts of an intent's extras: the record it carries, as JSON. */
    private fun extras(intent: Intent): String =
        intent.extras?.let { b -> b.keySet().joinToString { @Suppress("DEPRECATION") b.get(it).toString() } }.orEmpty()

    /**
     * Goes through the real menu action rather than starting SearchActivity directly.
     * performIdentifierAction must return true, meaning the item was handled, and the started
     * intent must name SearchActivity before that intent builds the screen.
     */
    private fun openSearch(): SearchActivity {
        openExplore()
        assertTrue(shadowOf(main).optionsMenu.performIdentifierAction(R.id.action_search, 0))
        val intent = started(main)
        assertEquals(SearchActivity::class.java.name, intent.component?.className)
        return Robolectric.buildActivity(SearchActivity::class.java, intent).setup().get()
    }

    /**
     * Setting the text triggers the screen's search. The wait needs both the exact GET /api/search
     * request for this text and a stopped spinner, so the results are in the adapter when type()
     * returns. An empty text waits for GET /api/search?query= with nothing after it.
     */
    private fun type(search: SearchActivity, text: String) {
        search.findViewById<EditText>(R.id.et_search).setText(text)
        idleUntil { "GET /api/search?query=$text" in ReplacementServer.requests && !search.findViewById<SwipeRefreshLayout>(R.id.srl_search).isRefreshing }
    }

    /**
     * Positions in this list are the row indices used by the next test: 0 View Map, 1 Places, 2
     * Offices, 3 Tornado Shelters, 4 Crime, 5 Arrests, 6 Warrants, 7 Most Wanted, 8 Crime Reports,
     * 9 Sex Offenders, 10 Resources, 11 Directory.
     */
    @Test
    fun exploreTabShowsItsSectionsAndRowsItsMapHeaderOpensTheMapAndItsSearchItemOpensSearch() {
        val rv = openExplore()
        assertEquals(listOf("View Map", "Places", "Offices", "Tornado Shelters", "Crime", "Arrests", "Warrants",
            "Most Wanted", "Crime Reports", "Sex Offenders", "Resources", "Directory"), texts(shown(rv)))

        // findViewById on the RecyclerView searches only its laid-out children, so this relies on
        // shown() having laid out row 0 in the line above.
        rv.findViewById<View>(R.id.map_header).performClick()
        val map = started(main)
        assertEquals(MapActivity::class.java.name, map.component?.className)
        // From the Explore header, the map is asked for every content type, ALL, under the
        // mapDisplayType extra.
        assertEquals(ExploreContentType.ALL, @Suppress("DEPRECATION") map.getSerializableExtra("mapDisplayType"))

        // This checks only which activity the search action starts. openSearch makes the same tap
        // and then builds the screen.
        assertTrue(shadowOf(main).optionsMenu.performIdentifierAction(R.id.action_search, 0))
        assertEquals(SearchActivity::class.java.name, started(main).component?.className)
    }

    /** An Explore row, its list's title, a record's row text and row, and what that row starts. */
    private data class Row(val row: Int, val title: String, val name: String, val position: Int, val opens: String, val record: String)

    /**
     * Each Row is an Explore index, the list title, the row text and adapter position of one
     * record, the expected target, and a key text. Directory alone uses position 1 and expects
     * ACTION_DIAL with a tel: URI. Every other row expects an activity class whose extras contain
     * the key text.
     */
    @Test
    fun eachExploreRowOpensItsListFromTheServerAndATappedRecordOpensItsScreen() {
        val rows = listOf(
            Row(2, "Offices", "Sheriff's Office Headquarters", 0, OfficeActivity::class.java.name, "Headquarters"),
            Row(3, "Tornado Shelters", "Brookwood Community Storm Shelter", 0, ShelterActivity::class.java.name, "Brookwood"),
            Row(5, "Arrests", "Jerome Whitfield", 0, BioActivity::class.java.name, "250101"),
            Row(6, "Warrants", "Clarence Boyd", 0, BioActivity::class.java.name, "340201"),
            Row(7, "Most Wanted", "Darius Kimbrough", 0, MostWantedActivity::class.java.name, "Kimbrough"),
            Row(8, "Crime Reports", "Burglary", 0, CrimeReportActivity::class.java.name, "TCSO-25-004512"),
            Row(9, "Sex Offenders", "Larry Gilliland", 0, SexOffenderActivity::class.java.name, "Gilliland"),
            Row(11, "Directory", "Ray Holcombe", 1, Intent.ACTION_DIAL, "tel:555-555-0101"),
        )
        /**
         * Opened once: started activities are not launched, so main stays on Explore and the same
         * list serves every iteration.
         */
        val explore = openExplore()
        for ((row, title, name, position, opens, record) in rows) {
            clickRow(explore, row)
            // Read right after each click, so each iteration builds its list activity from that
            // iteration's tap.
            val list = Robolectric.buildActivity(GenericExploreListActivity::class.java, started(main)).setup().get()
            val rv = list.findViewById<RecyclerView>(R.id.rv_generic_bio_grid)
            // Waits for the first load to fill the adapter; the title and row checks below would
            // otherwise see an empty list.
            idleUntil { (rv.adapter?.itemCount ?: 0) > 0 }
            assertEquals(title, list.supportActionBar?.title)
            // findViewHolderForAdapterPosition returns null for a row that is not laid out, so the
            // list is laid out first and !! turns a missing row into a failure.
            val shownRow = shown(rv).findViewHolderForAdapterPosition(position)!!.itemView
            // The failure message includes the row's texts, so a mismatch shows what the row
            // actually held.
            assertTrue("$title: ${texts(shownRow)}", texts(shownRow).contains(name))

            clickRow(rv, position)
            val intent = started(list)
            if (opens == Intent.ACTION_DIAL) {
                assertEquals(opens, intent.action)
                assertEquals(record, intent.data.toString())
            } else {
                assertEquals(opens, intent.component?.className)
                // A substring check against all the extras joined together, so the key text may
                // appear in any extra.
                assertTrue("$title: ${extras(intent)}", extras(intent).contains(record))
            }
        }
    }

    /**
     * Opens Warrants (Explore index 6) and waits until its first load has finished. It then clears
     * the recorded requests so that only requests made by the refresh remain.
     */
    @Test
    fun pullToRefreshReloadsTheList() {
        clickRow(openExplore(), 6)
        val list = Robolectric.buildActivity(GenericExploreListActivity::class.java, started(main)).setup().get()
        val srl = list.findViewById<SwipeRefreshLayout>(R.id.srl_explore_list)
        val rv = list.findViewById<RecyclerView>(R.id.rv_generic_bio_grid)
        // The test also waits for the spinner to stop, so a late request from the first load
        // cannot land after the clear and be mistaken for the refresh.
        idleUntil { (rv.adapter?.itemCount ?: 0) > 0 && !srl.isRefreshing }
        ReplacementServer.requests.clear()

        TestSupport.pull(srl)

        // Matched by prefix because only the path matters here, not the query parameters.
        idleUntil { ReplacementServer.requests.any { it.startsWith("GET /api/warrants?") } && !srl.isRefreshing }
        assertEquals(6, rv.adapter?.itemCount)
    }

    @Test
    fun typingInSearchShowsEverySectionInTheCodesOrderAndARowOpensItsScreen() {
        val search = openSearch()
        type(search, "a")
        val rv = search.findViewById<RecyclerView>(R.id.rv_search)
        // The server answers bookings, warrants, crime reports, most wanted, directory, ...: the
        // screen keeps its own order.
        assertEquals(listOf("Arrests", "Shelters", "Sex Offenders", "Warrants", "Most Wanted", "Crime Reports", "Offices", "Directory"), headers(rv))
        // The first three texts are the Arrests header, then the first arrest's name and its bond.
        assertEquals(listOf("Arrests", "Ashley Pruitt", "\$1,500"), texts(shown(rv)).take(3))

        // Headers take adapter positions too, so position 1 is the first arrest, just below its
        // header at 0.
        clickRow(rv, 1)
        val intent = started(search)
        assertEquals(BioActivity::class.java.name, intent.component?.className)
        // The started screen gets that record, checked by its number appearing in the extras.
        assertTrue(extras(intent).contains("250102"))
    }

    @Test
    fun searchMatchingSomeCategoriesLeavesTheOthersOutAndADirectoryRowDials() {
        val search = openSearch()
        type(search, "pate")
        val rv = search.findViewById<RecyclerView>(R.id.rv_search)
        // Only two sections match. Each one shows a header, then one row with a name and a second
        // line. Adapter positions are therefore 0 Most Wanted header, 1 its row, 2 Directory
        // header, 3 its row.
        assertEquals(listOf("Most Wanted", "Ronnie Pate", "Most Wanted", "Directory", "Gloria Pate", "Civil Division - Civil Process"), texts(shown(rv)))

        // Position 3 is the Directory row, and tapping it dials instead of opening a screen.
        clickRow(rv, 3)
        val dial = started(search)
        assertEquals(Intent.ACTION_DIAL, dial.action)
        assertEquals("tel:555-555-0115", dial.data.toString())
    }

    /**
     * "pate" fills the adapter with 4 items, two headers and two rows. Clearing the field still
     * sends GET /api/search?query=, which type() waits for, and the adapter ends with no items.
     */
    @Test
    fun clearingTheSearchAsksTheServerWithABlankQueryAndEmptiesTheList() {
        val search = openSearch()
        type(search, "pate")
        val rv = search.findViewById<RecyclerView>(R.id.rv_search)
        assertEquals(4, rv.adapter?.itemCount)

        type(search, "")
        assertEquals(0, rv.adapter?.itemCount)
        assertEquals(emptyList<String>(), texts(shown(rv)))

        // The server cannot be reached: the spinner stops.
        TestSupport.serverDown {
            search.findViewById<EditText>(R.id.et_search).setText("pate")
            // With the server down no results arrive, so the wait is only for the refresh
            // indicator to turn off.
            idleUntil { !search.findViewById<SwipeRefreshLayout>(R.id.srl_search).isRefreshing }
        }
    }
}
