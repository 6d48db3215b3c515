/*
 * Tests MainActivity's home screen under Robolectric: its recent-arrests and most-wanted lists,
 * the first server calls, pull-to-refresh, the buttons, TcsoProvider's paging parameters and the
 * state left when the server is down. home() builds the activity and waits until the two lists
 * hold 20 and 6 items. Tests then compare ReplacementServer.requests, the texts of laid-out rows
 * and the intents TestSupport.started reports.
 */
package edu.ua.caps.tcsopublic

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import edu.ua.caps.tcsopublic.activities.BioActivity
import edu.ua.caps.tcsopublic.activities.GenericExploreListActivity
import edu.ua.caps.tcsopublic.activities.MainActivity
import edu.ua.caps.tcsopublic.activities.MostWantedActivity
import edu.ua.caps.tcsopublic.activities.SubmitTipActivity
import edu.ua.caps.tcsopublic.data.tcso.TcsoProvider
import edu.ua.caps.tcsopublic.models.dtos.Bio
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import replacementserver.ReplacementServer
import java.util.logging.Handler
import java.util.logging.LogRecord
import java.util.logging.Logger

/**
 * Each test builds its own MainActivity after TestSupport.server(), so no field carries state
 * between tests.
 */
@RunWith(RobolectricTestRunner::class)
class HomeTest {

    @Before
    fun setUp() = TestSupport.server()

    /**
     * Returns only once both adapters are filled. The 20 arrests match the limit=20 that the
     * screen requests.
     */
    private fun home(): Activity {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        TestSupport.idleUntil { arrests(activity).adapter!!.itemCount == 20 && mostWanted(activity).adapter!!.itemCount == 6 }
        return activity
    }

    private fun arrests(a: Activity) = a.findViewById<RecyclerView>(R.id.rv_home_recent_arrests)
    private fun mostWanted(a: Activity) = a.findViewById<RecyclerView>(R.id.rv_home_recent_most_wanted)

    /** The texts of row [i] of [rv], once laid out. */
    private fun row(rv: RecyclerView, i: Int): List<String> {
        // A fixed 1080 px width and a tall height limit let rows be laid out before one is looked
        // up.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        // Scrolling and then idling the main looper makes sure row i is bound. Without this,
        // findViewHolderForAdapterPosition could return null and the !! would fail.
        rv.scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idle()
        return TestSupport.texts(rv.findViewHolderForAdapterPosition(i)!!.itemView)
    }

    /**
     * Keeps the recorded requests that start with path, in the order they were sent.
     */
    private fun requests(path: String) = ReplacementServer.requests.filter { it.startsWith(path) }

    @Test
    fun homeAsksTokenThenShowsArrestsAndMostWantedAndRefreshReloads() {
        // This release build writes no request or response body to the log.
        val logged = mutableListOf<String>()
        // Attached to the root logger, this handler collects every message logged while home()
        // loads both lists.
        val log = object : Handler() {
            override fun publish(record: LogRecord) { logged.add(record.message.orEmpty()) }
            override fun flush() {}
            override fun close() {}
        }
        Logger.getLogger("").addHandler(log)
        // The finally block removes the handler even if home() fails, so it does not keep
        // collecting in later tests.
        val activity = try { home() } finally { Logger.getLogger("").removeHandler(log) }
        // No logged message may contain the first arrest's surname, which would only appear if a
        // response body were logged.
        assertEquals(emptyList<String>(), logged.filter { "Whitfield" in it })
        // Image downloads are skipped. Apart from those, the token POST is the very first request,
        // so it comes before either list call.
        assertEquals("POST /api/token", ReplacementServer.requests.first { !it.contains("/images/") })
        // Exactly one bookings call is made, with an empty query, limit 20 and offset 0.
        assertEquals(listOf("GET /api/bookings?query=&limit=20&offset=0"), requests("GET /api/bookings"))
        assertEquals(listOf("GET /api/mostwanted?query=&limit=20&offset=0"), requests("GET /api/mostwanted"))
        // The bond is the sum of the bookings' amounts (1000 + 500); a booking without one counts 0, shown blank.
        assertEquals(listOf("Jerome Whitfield", "$1,500"), row(arrests(activity), 0))
        assertEquals(listOf("Darnell Peoples"), row(arrests(activity), 8))
        assertEquals(listOf("Darius Kimbrough"), row(mostWanted(activity), 0))
        // The arrests progress bar is GONE once the list has loaded.
        assertEquals(View.GONE, activity.findViewById<View>(R.id.pb_home_ra).visibility)

        TestSupport.pull(activity.findViewById(R.id.srl_home))
        // A refresh sends a second call for each list. The spinner is checked only afterwards,
        // because it stops once both calls end.
        TestSupport.idleUntil { requests("GET /api/bookings").size == 2 && requests("GET /api/mostwanted").size == 2 }
        TestSupport.idleUntil { !activity.findViewById<SwipeRefreshLayout>(R.id.srl_home).isRefreshing }
        // Still a single token POST, so a refresh does not ask for a new token.
        assertEquals(1, requests("POST /api/token").size)
        assertEquals(20, arrests(activity).adapter!!.itemCount)
    }

    @Test
    fun rowsAndButtonsOpenTheirScreens() {
        val activity = home()
        TestSupport.clickRow(arrests(activity), 0)
        var intent = TestSupport.started(activity)
        assertEquals(BioActivity::class.java.name, intent.component!!.className)
        // The extra holds the record as JSON, so the record is identified by its bId field in that
        // text.
        assertTrue(intent.getStringExtra(BioActivity.BIO_INTENT_TYPE)!!.contains("\"bId\":250101"))

        TestSupport.clickRow(mostWanted(activity), 1)
        intent = TestSupport.started(activity)
        assertEquals(MostWantedActivity::class.java.name, intent.component!!.className)
        // Position 1 is the second most-wanted record, found by its lastName field in the JSON
        // extra.
        assertTrue(intent.getStringExtra(MostWantedActivity.MOST_WANTED_INTENT_TYPE)!!.contains("\"lastName\":\"Pate\""))

        // Each "see all" button opens the generic list activity, and its EXPLORE_TYPE extra
        // selects which list.
        for ((button, type) in listOf(R.id.btn_home_see_all_arrests to GenericExploreListActivity.GenericExploreType.ARRESTS,
                R.id.btn_home_see_all_most_wanted to GenericExploreListActivity.GenericExploreType.MOST_WANTED)) {
            activity.findViewById<View>(button).performClick()
            intent = TestSupport.started(activity)
            assertEquals(GenericExploreListActivity::class.java.name, intent.component!!.className)
            assertEquals(type, intent.getSerializableExtra(GenericExploreListActivity.EXPLORE_TYPE))
        }

        activity.findViewById<View>(R.id.fab_home_submit_tip).performClick()
        assertEquals(SubmitTipActivity::class.java.name, TestSupport.started(activity).component!!.className)
        // Both call buttons use ACTION_DIAL, which opens the dialer with the number rather than
        // placing the call.
        for ((button, number) in listOf(R.id.fab_home_call_office to "tel:5555550100", R.id.fab_home_call_911 to "tel:911")) {
            activity.findViewById<View>(button).performClick()
            intent = TestSupport.started(activity)
            assertEquals(Intent.ACTION_DIAL, intent.action)
            assertEquals(number, intent.dataString)
        }
    }

    @Test
    fun queryLimitAndOffsetReachTheServer() {
        // Stays null until the success callback runs; the failure callback rethrows, so an error
        // fails the test.
        var found: List<Bio>? = null
        // Calls the provider directly, with no screen: query "AR", limit 2 and offset 1.
        TcsoProvider.instance(ApplicationProvider.getApplicationContext())
            .getBookings("AR", 2, 1, { found = it }, { throw it })
        TestSupport.idleUntil { found != null }
        // "ar" matches 5 names, case ignored: the 2nd and 3rd come back.
        assertEquals(listOf("Darnell Peoples", "Wesley Barnhill"), found!!.map { "${it.firstName} ${it.lastName}" })
        // The query goes out exactly as given, upper case kept, with the limit and offset as
        // passed.
        assertEquals(listOf("GET /api/bookings?query=AR&limit=2&offset=1"), requests("GET /api/bookings"))
    }

    @Test
    fun failedCallsLeaveTheirListsHidden() {
        val activity = home()
        // The checks run inside serverDown, so the refresh and its outcome happen while the server
        // is unreachable.
        TestSupport.serverDown {
            TestSupport.pull(activity.findViewById(R.id.srl_home))
            // INVISIBLE, not GONE: both lists are hidden but still keep their space in the layout.
            TestSupport.idleUntil { arrests(activity).visibility == View.INVISIBLE && mostWanted(activity).visibility == View.INVISIBLE }
            assertFalse(activity.findViewById<SwipeRefreshLayout>(R.id.srl_home).isRefreshing)
        }
    }
}
