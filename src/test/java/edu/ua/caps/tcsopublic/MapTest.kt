/*
 * Exercises MapActivity under Robolectric, reaching it as a user would: from the Explore tab's map
 * header, or from a sex offender's screen. The markers are read as the TextView children of the
 * map fragment's view, each titled with a place or person. Visibility and clicks on those views
 * are what the tests check as markers. Tests tap markers, the marker card, the settings switches
 * and the toolbar menu, then check texts, visibility, the GoogleMap's type and started intents.
 * settle() lets fades finish before visibility is asserted.
 */
package edu.ua.caps.tcsopublic

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.recyclerview.widget.RecyclerView
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.material.bottomnavigation.BottomNavigationView
import edu.ua.caps.tcsopublic.TestSupport.idleUntil
import edu.ua.caps.tcsopublic.TestSupport.started
import edu.ua.caps.tcsopublic.TestSupport.texts
import edu.ua.caps.tcsopublic.activities.MainActivity
import edu.ua.caps.tcsopublic.activities.MapActivity
import edu.ua.caps.tcsopublic.activities.OfficeActivity
import edu.ua.caps.tcsopublic.activities.SexOffenderActivity
import edu.ua.caps.tcsopublic.activities.ShelterActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import java.time.Duration

/** The map, its markers, the marker card and the settings card. */
@RunWith(RobolectricTestRunner::class)
class MapTest {
    /**
     * Four office titles, five shelters and five offenders make 4 + 5 + 5 = 14 markers, the count
     * openMapFromExplore waits for.
     */
    private val offices = listOf("Sheriff's Office Headquarters", "Tuscaloosa County Jail", "North Precinct", "East Precinct")
    private val shelters = listOf("Brookwood Community Storm Shelter", "Coker Volunteer Fire Department Safe Room",
        "Vance Town Hall Safe Room", "Lake View Community Shelter", "Duncanville Community Center Safe Room")
    private val offenders = listOf("Larry Gilliland", "Kevin Ashcraft", "Roy Bledsoe", "Jimmy Pounds", "Darrell Hyche")

    @Before
    fun setUp() = TestSupport.server()

    /** Lays [rv] out and taps the "View Map" button of its map header at [position]. */
    private fun tapMapHeader(rv: RecyclerView, position: Int) {
        // Lays the list out first, because findViewHolderForAdapterPosition returns null for a row
        // that is not laid out.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        rv.findViewHolderForAdapterPosition(position)!!.itemView.findViewById<View>(R.id.btn_map_header).performClick()
    }

    /**
     * The map fragment's own view; requireView throws if that view has not been created yet.
     */
    private fun mapView(map: Activity) =
        (map as MapActivity).supportFragmentManager.findFragmentById(R.id.map)!!.requireView() as ViewGroup

    /**
     * Every child is cast to TextView, so a child of any other type fails the cast.
     */
    private fun markers(map: Activity) =
        (0 until mapView(map).childCount).map { mapView(map).getChildAt(it) as TextView }

    /**
     * single() throws on zero or several matches, so marker titles must be unique across all
     * groups.
     */
    private fun marker(map: Activity, title: String) = markers(map).single { it.text == title }

    /**
     * A set of titles, so order is ignored. Markers that are GONE or INVISIBLE are left out.
     */
    private fun visibleTitles(map: Activity) = markers(map).filter { it.visibility == View.VISIBLE }.map { it.text.toString() }.toSet()

    /**
     * gMap is read right after getMapAsync, so this relies on the callback having run before the
     * method returns; otherwise !! fails.
     */
    private fun googleMap(map: Activity): GoogleMap {
        var gMap: GoogleMap? = null
        ((map as MapActivity).supportFragmentManager.findFragmentById(R.id.map) as SupportMapFragment).getMapAsync { gMap = it }
        return gMap!!
    }

    /**
     * The map's menu as its toolbar shows it. MapActivity.onCreateOptionsMenu does not call super,
     * so Robolectric's shadowOf(activity).optionsMenu stays null here.
     */
    private fun toolbarMenu(map: Activity) = map.findViewById<Toolbar>(R.id.maps_toolbar).menu

    /** Lets fades run to their end. */
    private fun settle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /** From the app's start: the Explore tab's map header; returns the intent the app started. */
    private fun mapIntentFromExplore(): Intent {
        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_explore
        // Lets the Explore list fill before it is laid out and its header tapped.
        shadowOf(Looper.getMainLooper()).idle()
        // Position 0 of the Explore list is the map header row.
        tapMapHeader(main.findViewById(R.id.rv_explore), 0)
        val intent = started(main)
        assertEquals(MapActivity::class.java.name, intent.component!!.className)
        return intent
    }

    /** The map built with the Explore header's intent, once all its markers are in. */
    private fun openMapFromExplore(): MapActivity {
        // Built from the intent the header started, the same way a user's tap would start it.
        val map = Robolectric.buildActivity(MapActivity::class.java, mapIntentFromExplore()).setup().get()
        idleUntil { markers(map).size == 14 }
        return map
    }

    @Test
    fun exploreMapHeaderShowsOfficesSheltersAndOffendersAsMarkers() {
        val map = openMapFromExplore()
        assertEquals((offices + shelters + offenders).toSet(), visibleTitles(map))
        // Every marker must be clickable, since the tests below open the card by clicking them.
        assertTrue(markers(map).all { it.isClickable })
        assertEquals(View.GONE, map.findViewById<View>(R.id.map_card).visibility)
    }

    @Test
    fun markerTapShowsCardThatOpensDetailsAndDirections() {
        val map = openMapFromExplore()
        val card = map.findViewById<View>(R.id.map_card)

        marker(map, "Sheriff's Office Headquarters").performClick()
        // The card reads title, type, two address lines, then the Details and Directions actions.
        assertEquals(listOf("Sheriff's Office Headquarters", "Office", "714 Greensboro Ave", "Tuscaloosa, AL 35401",
            "Details", "Directions"), texts(card))
        map.findViewById<View>(R.id.iw_map_directions).performClick()
        val directions = started(map)
        assertEquals(Intent.ACTION_VIEW, directions.action)
        // The intent names the maps app's package, so it targets that app rather than any geo
        // handler.
        assertEquals("com.google.android.apps.maps", directions.`package`)
        // A geo URI centred at 0,0 whose query holds the office's latitude and longitude and, in
        // parentheses, its title as the label.
        assertEquals("geo:0,0?q=33.2072,-87.5682(Sheriff's Office Headquarters)", directions.data.toString())
        // Tapping the card itself opens the detail screen that matches the marker's type.
        card.performClick()
        assertEquals(OfficeActivity::class.java.name, started(map).component!!.className)
        map.findViewById<View>(R.id.iw_exit).performClick()
        // The exit starts a fade-out, so the card only becomes GONE once settle() lets it finish.
        settle()
        assertEquals(View.GONE, card.visibility)

        // Shown again after the exit's fade-out, the card stays once its fade-in ends.
        marker(map, "Vance Town Hall Safe Room").performClick()
        settle()
        assertEquals(listOf("Vance Town Hall Safe Room", "Shelter", "17500 Main St", "Vance, AL 35490", "Details", "Directions"), texts(card))
        card.performClick()
        assertEquals(ShelterActivity::class.java.name, started(map).component!!.className)
        // A tap elsewhere on the map hides the card too.
        mapView(map).performClick()
        settle()
        assertEquals(View.GONE, card.visibility)

        // An offender's card offers no directions.
        marker(map, "Larry Gilliland").performClick()
        assertEquals(listOf("Larry Gilliland", "Sex Offender", "1400 block of 21st Ave", "Tuscaloosa, AL 35401", "Details"), texts(card))
        card.performClick()
        assertEquals(SexOffenderActivity::class.java.name, started(map).component!!.className)
    }

    @Test
    fun settingsCardSwitchesSatelliteAndEachMarkerGroup() {
        val map = openMapFromExplore()
        val settings = map.findViewById<View>(R.id.map_settings)
        assertEquals(View.GONE, settings.visibility)
        assertTrue(toolbarMenu(map).performIdentifierAction(R.id.action_map_settings, 0))
        // The settings card lists one satellite switch and one switch for each of the three marker
        // groups.
        assertEquals(listOf("View", "Satellite", "Markers", "Offices", "Tornado Shelters", "Sex Offenders"), texts(settings))

        // The satellite switch toggles the map between MAP_TYPE_HYBRID and MAP_TYPE_NORMAL.
        map.findViewById<View>(R.id.switch_satellite).performClick()
        assertEquals(GoogleMap.MAP_TYPE_HYBRID, googleMap(map).mapType)
        map.findViewById<View>(R.id.switch_satellite).performClick()
        assertEquals(GoogleMap.MAP_TYPE_NORMAL, googleMap(map).mapType)

        val all = (offices + shelters + offenders).toSet()
        // Each group switch hides exactly that group's markers, and a second click brings all 14
        // back before the next group is tried.
        for ((switch, group) in listOf(R.id.switch_offices to offices, R.id.switch_shelters to shelters, R.id.switch_offenders to offenders)) {
            map.findViewById<View>(switch).performClick()
            assertEquals(all - group.toSet(), visibleTitles(map))
            map.findViewById<View>(switch).performClick()
            assertEquals(all, visibleTitles(map))
        }

        map.findViewById<View>(R.id.settings_exit).performClick()
        settle()
        // Like the marker card, the settings card fades out and is GONE only after settle().
        assertEquals(View.GONE, settings.visibility)
    }

    @Test
    fun offenderMapHeaderShowsThatSingleMarkerWithoutMenuOrCard() {
        val map = openMapFromExplore()
        marker(map, "Roy Bledsoe").performClick()
        // The offender's card opens that offender's screen, whose started intent builds it below.
        map.findViewById<View>(R.id.map_card).performClick()
        val offender = Robolectric.buildActivity(SexOffenderActivity::class.java, started(map)).setup().get()
        // Position 1 of the offender screen's list holds its map header.
        tapMapHeader(offender.findViewById(R.id.rv_sex_offender), 1)

        val single = Robolectric.buildActivity(MapActivity::class.java, started(offender)).setup().get()
        // A single idle is enough here: with only one marker, nothing has to be counted before
        // checking.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("Roy Bledsoe"), markers(single).map { it.text.toString() })
        // This map gets no menu items, so the settings card cannot be reached from it.
        assertEquals(0, toolbarMenu(single).size())
        // Its marker has no card.
        marker(single, "Roy Bledsoe").performClick()
        // Tapping this marker leaves the card GONE.
        assertEquals(View.GONE, single.findViewById<View>(R.id.map_card).visibility)
    }

    @Test
    fun failedLoadsShowTheirToasts() {
        // The intent is taken while the server is still up; only the map itself is built while it
        // is down.
        val intent = mapIntentFromExplore()
        TestSupport.serverDown {
            val map = Robolectric.buildActivity(MapActivity::class.java, intent).setup().get()
            val toasts = listOf("Error retrieving Offices", "Error retrieving Shelters", "Error retrieving Sex Offenders")
            // Waits until all three error toasts have been shown, in any order. No marker is added
            // for any group.
            idleUntil { toasts.all { ShadowToast.showedToast(it) } }
            assertEquals(0, markers(map).size)
        }
    }
}
