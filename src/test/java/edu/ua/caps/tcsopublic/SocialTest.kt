/*
 * Drives MainActivity's Social Media tab under Robolectric and checks what each of its four pager
 * pages shows and opens. setUp builds a fresh activity for every test. openSocial then selects the
 * bottom-bar item and the pager page, draining the main looper after each step so that the tab
 * switch and page change have taken effect before any lookup. The list pages fill from background
 * calls, so tests wait until an adapter has items, then lay the RecyclerView out through rows() to
 * get bound children and compare their joined texts. Taps are checked through the ACTION_VIEW
 * intent that viewed() reads back, and the last test sends every connection through a local proxy
 * that drops it.
 */
package edu.ua.caps.tcsopublic

import android.content.Intent
import android.net.Uri
import android.os.Looper
import android.view.View
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.tabs.TabLayout
import edu.ua.caps.tcsopublic.activities.MainActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import replacementserver.ReplacementServer
import java.io.IOException
import java.net.InetAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.ServerSocket
import java.net.SocketAddress
import java.net.URI
import java.util.concurrent.CopyOnWriteArrayList
import kotlin.concurrent.thread

/** The Social Media tab (bottom bar "navigation_documents"): Twitter, YouTube, Vimeo and Web pages. */
@RunWith(RobolectricTestRunner::class)
class SocialTest {
    /**
     * Rebuilt before every test, so no tab or pager state carries over from one test to the next.
     */
    private lateinit var activity: MainActivity

    @Before
    fun setUp() {
        TestSupport.server()
        // setup() takes the activity through create, start, resume and visible, so its views exist
        // when the test begins.
        activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
    }

    /**
     * Runs every task queued on Robolectric's paused main looper; work posted there, such as tab
     * switches and adapter updates, only happens after this.
     */
    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /** Taps the Social Media tab, then shows pager page [page]. */
    private fun openSocial(page: Int) {
        // The first idle lets the tab switch take effect before the pager is looked up; the second
        // applies the page change.
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navigation_documents
        idle()
        activity.findViewById<ViewPager>(R.id.vp_social).currentItem = page
        idle()
    }

    private fun list(id: Int): RecyclerView = activity.findViewById(id)

    /** The texts of [rv]'s rows, one string a row, after laying it out as clickRow does. */
    private fun rows(rv: RecyclerView): List<String> {
        // RecyclerView only creates child views during layout. A 1080 px width and up to 20000 px
        // of height let every row of a short list be bound at once, so childCount covers all of
        // its rows.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        // Each row's texts are joined with '|', so a row with a title view and a detail view reads
        // "title|detail".
        return (0 until rv.childCount).map { TestSupport.texts(rv.getChildAt(it)).joinToString("|") }
    }

    /**
     * Reads 0 while no adapter is set, so the wait conditions can poll before the page has wired
     * up its list.
     */
    private fun count(id: Int) = list(id).adapter?.itemCount ?: 0

    private fun viewed(): Uri {
        // The !! below fails the test if the started intent carries no URI.
        val intent = TestSupport.started(activity)
        assertEquals(Intent.ACTION_VIEW, intent.action)
        return intent.data!!
    }

    @Test
    fun socialTabShowsTwitterYoutubeVimeoAndWebTabs() {
        openSocial(0)
        val tabs = activity.findViewById<TabLayout>(R.id.tl_social)
        assertEquals(listOf("Twitter", "YouTube", "Vimeo", "Web"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
    }

    @Test
    fun twitterListsTheHandlesTweetsNewestFirst() {
        openSocial(0)
        // The tweets come from a background call, so a single idle is not enough; this polls until
        // the adapter reports rows.
        TestSupport.idleUntil { count(R.id.rv_twitter) > 0 }

        val tweets = rows(list(R.id.rv_twitter))
        // Only the handle's five tweets (not the other account's), by date descending.
        assertEquals(listOf("2025-01-08T11:00:00Z", "2024-12-16T18:30:00Z", "2024-12-02T15:15:00Z", "2024-11-19T21:40:00Z", "2024-11-04T13:05:00Z"),
            tweets.map { it.substringAfterLast("\n") })
        // The message argument makes a failure print the whole first row.
        assertTrue(tweets[0], tweets[0].startsWith("County Sheriff's Office @tcsheriff\nFreezing temperatures tonight."))
    }

    @Test
    fun youtubeListsTheChannelsVideosNewestFirstAndATapOpensTheVideo() {
        openSocial(1)
        TestSupport.idleUntil { count(R.id.rv_youtube_channel) > 0 }

        // The channel's five videos (not the other channel's), newest first, with views and date.
        assertEquals(listOf(
            "Citizens Academy Graduation, Fall Class|412 views \u00b7 2024-10-29T17:20:00Z",
            "Back to School: Traffic Around Bus Stops|860 views \u00b7 2024-08-12T14:10:00Z",
            "Summer Boating Safety on the Lake|1289 views \u00b7 2024-06-03T16:45:00Z",
            "Severe Weather: Finding Your Nearest Tornado Shelter|5730 views \u00b7 2024-04-18T13:00:00Z",
            "How to Submit an Anonymous Tip|2418 views \u00b7 2024-02-06T15:30:00Z"), rows(list(R.id.rv_youtube_channel)))
        // The order and the page size are the server's work: both must reach it.
        val search = ReplacementServer.requests.single { it.startsWith("GET /youtube/v3/search?") }
        // single() also fails if the page sent the search more than once. The assertion then
        // checks the channel, order and page size in that request's query string.
        assertTrue(search, search.contains("channelId=UCtcsheriff") && search.contains("order=date") && search.contains("maxResults=20"))

        // Row 1 is the second-newest video in the list above; its id must appear in the opened
        // watch URL.
        TestSupport.clickRow(list(R.id.rv_youtube_channel), 1)
        assertEquals("https://www.youtube.com/watch?v=tcsoYt00004", viewed().toString())
    }

    @Test
    fun vimeoListsTheUsersVideosWithDurationsAndATapOpensTheVideo() {
        openSocial(2)
        TestSupport.idleUntil { count(R.id.rv_vimeo) > 0 }
        // Vimeo rows nest a horizontal strip. The outer list is laid out first so that child 0
        // exists, and then rows() lays out the strip itself.
        rows(list(R.id.rv_vimeo))
        val strip = list(R.id.rv_vimeo).getChildAt(0).findViewById<RecyclerView>(R.id.rv_list_item_video)

        // The user's four videos, newest first, as minutes:seconds.
        assertEquals(listOf("62:05", "1:36", "3:05", "6:52"), rows(strip))
        // Row 2 of the strip is its third video.
        TestSupport.clickRow(strip, 2)
        assertEquals("https://vimeo.com/900100102", viewed().toString())
    }

    @Test
    fun webLoadsTheWebPageSetting() {
        openSocial(3)
        val web = activity.findViewById<WebView>(R.id.wv_web)
        // Robolectric's WebView renders nothing, but its shadow records the last URL passed to
        // loadUrl, which must equal the string resource.
        assertEquals(activity.getString(R.string.web_page_url), shadowOf(web).lastLoadedUrl)
    }

    @Test
    fun failedCallsLeaveEmptyLists() {
        // Every connection goes through a proxy that reads the request line and hangs up.
        val seen = CopyOnWriteArrayList<String>()
        // Port 0 picks a free port, and the loopback address keeps the proxy local.
        val proxy = ServerSocket(0, 50, InetAddress.getLoopbackAddress())
        // Each accepted socket has its first line recorded and is then closed by use, so every
        // call fails. runCatching ends the loop quietly once proxy.close() makes accept throw. The
        // list is copy-on-write because the test thread reads it while this thread writes to it.
        thread(isDaemon = true) { runCatching { while (true) proxy.accept().use { seen.add(it.getInputStream().bufferedReader().readLine().orEmpty()) } } }
        // Saved so that the finally block can restore it; otherwise later tests in the same JVM
        // would keep going through the dead proxy.
        val saved = ProxySelector.getDefault()
        ProxySelector.setDefault(object : ProxySelector() {
            override fun select(uri: URI) = listOf(Proxy(Proxy.Type.HTTP, proxy.localSocketAddress))
            // The empty connectFailed keeps the selector from reacting when the proxy drops a
            // connection.
            override fun connectFailed(uri: URI, sa: SocketAddress, e: IOException) {}
        })
        try {
            // The YouTube page, with its neighbours Twitter and Vimeo made too.
            openSocial(1)
            // Waits until requests for the endpoints of all three pages have reached the proxy, so
            // every call has at least been attempted.
            TestSupport.idleUntil { listOf("/user_timeline.json?", "/search?", "/authorize/").all { path -> seen.any { it.contains(path) } } }
            // Reaching the proxy does not mean the failure has been handled. The pause gives the
            // background calls time to fail and post back before the final idle.
            Thread.sleep(500)
            idle()
        } finally {
            ProxySelector.setDefault(saved)
            proxy.close()
        }
        // A failed call must leave each list at 0 items rather than putting stale or partial rows
        // on screen.
        assertEquals(listOf(0, 0, 0), listOf(count(R.id.rv_twitter), count(R.id.rv_youtube_channel), count(R.id.rv_vimeo)))
    }
}
