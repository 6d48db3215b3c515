/*
 * Exercises MainActivity's bottom bar, back handling and recreation, the Notifications list kept
 * in shared preferences, the More screen's buttons, and the Settings and Directory activities.
 * setUp keeps the ActivityController so that a test can recreate the activity. Alerts are written
 * straight into preferences as numbered JSON keys plus a count, and stored() reads them back by
 * index. Tests can therefore compare what the list shows with what was persisted after swipes and
 * clear-all. Menu actions and swipes are driven by hand, each followed by draining the main
 * looper.
 */
package edu.ua.caps.tcsopublic

import android.app.Activity
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.os.Looper
import android.provider.Settings
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.google.gson.Gson
import edu.ua.caps.tcsopublic.activities.DirectoryActivity
import edu.ua.caps.tcsopublic.activities.MainActivity
import edu.ua.caps.tcsopublic.activities.SettingsActivity
import edu.ua.caps.tcsopublic.activities.disableShiftMode
import edu.ua.caps.tcsopublic.models.dtos.Notification
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.shadows.ShadowAlertDialog
import org.robolectric.shadows.ShadowToast
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date

/** Start (bottom bar, back, recreation), Notifications, More, Settings and the Directory screen. */
@RunWith(RobolectricTestRunner::class)
class StartTest {
    private lateinit var controller: ActivityController<MainActivity>
    /**
     * A getter rather than a stored value, so after controller.recreate() it yields the new
     * MainActivity instead of the destroyed one.
     */
    private val activity get() = controller.get()
    /**
     * Fixed epoch milliseconds, so alert dates, and the formatted strings compared against them,
     * do not depend on the clock.
     */
    private val base = 1_700_000_000_000L

    @Before
    fun setUp() {
        TestSupport.server()
        controller = Robolectric.buildActivity(MainActivity::class.java).setup()
    }

    private fun tab(id: Int) {
        activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = id
        // The tab switch's work is posted to the main looper; idling applies it before the test
        // looks at views.
        shadowOf(Looper.getMainLooper()).idle()
    }

    /**
     * The file name comes from a string resource; writeAlerts and stored() both go through this
     * one handle.
     */
    private fun prefs() = activity.getSharedPreferences(activity.getString(R.string.s_p_alerts), Context.MODE_PRIVATE)

    /** Stores alerts as the push writer would: the next index, then the count. Alert i is dated base + i hours. */
    private fun writeAlerts(vararg titles: String) {
        // The count is re-read for each title, so successive titles get indexes 0, 1, 2. For
        // writeAlerts("A", "B") on empty preferences, A goes to prefix+0 dated base and B to
        // prefix+1 dated base + 3 600 000 ms. apply() updates the in-memory preferences at once,
        // so the next pass sees the new count even before the disk write.
        for (title in titles) {
            val p = prefs()
            val count = p.getInt(activity.getString(R.string.key_alert_count), 0)
            val json = Gson().toJson(Notification("id$count", title, "body of $title", Date(base + count * 3_600_000L)))
            p.edit().putString(activity.getString(R.string.key_alert_prefix) + count, json)
                .putInt(activity.getString(R.string.key_alert_count), count + 1).apply()
        }
    }

    /** The titles stored in the preferences, by index. */
    private fun stored(): List<String> {
        val p = prefs()
        val count = p.getInt(activity.getString(R.string.key_alert_count), 0)
        val prefix = activity.getString(R.string.key_alert_prefix)
        // Guards the renumbering: after a removal, the old last slot must be gone rather than left
        // behind past the count.
        assertFalse("no key past the count", p.contains(prefix + count))
        // Index order is oldest first, the reverse of the order shown on screen.
        return (0 until count).map { Gson().fromJson(p.getString(prefix + it, ""), Notification::class.java).title }
    }

    private fun alertsList(): RecyclerView {
        val rv = activity.findViewById<RecyclerView>(R.id.rv_alerts)
        // Without a layout pass, findViewHolderForAdapterPosition returns null and rows() would
        // fail on its !!.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        return rv
    }

    /** Each row's texts, top to bottom. */
    private fun rows(): List<List<String>> {
        val rv = alertsList()
        return (0 until rv.adapter!!.itemCount).map { TestSupport.texts(rv.findViewHolderForAdapterPosition(it)!!.itemView) }
    }

    private fun titles() = rows().map { it[0] }

    /**
     * Judged by visibility alone, not by the view's text.
     */
    private fun noAlertsShown() = activity.findViewById<View>(R.id.no_alerts).visibility == View.VISIBLE

    /** Swipes row [position] away, as ItemTouchHelper does once the row has left the screen. */
    private fun swipe(position: Int) {
        val rv = alertsList()
        // ItemTouchHelper attaches itself as an item decoration, which is how it is found here;
        // single() fails if none or several are attached.
        val helper = (0 until rv.itemDecorationCount).map { rv.getItemDecorationAt(it) }.filterIsInstance<ItemTouchHelper>().single()
        // mCallback is private, so reflection is used to reach the app's callback. Calling
        // onSwiped directly skips the drag gesture and the swipe-out animation.
        val callback = ItemTouchHelper::class.java.getDeclaredField("mCallback").apply { isAccessible = true }.get(helper) as ItemTouchHelper.Callback
        callback.onSwiped(rv.findViewHolderForAdapterPosition(position)!!, ItemTouchHelper.LEFT)
        shadowOf(Looper.getMainLooper()).idle()
    }

    private fun menu(id: Int) {
        // Invalidating and then idling rebuilds the options menu for the current tab before the
        // shadow's optionsMenu is read. performIdentifierAction returns false, failing the
        // assertion, if the item is missing.
        activity.invalidateOptionsMenu()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(shadowOf(activity).optionsMenu.performIdentifierAction(id, 0))
        shadowOf(Looper.getMainLooper()).idle()
    }

    @Test
    fun bottomBarSwitchesTabsAndActionBar() {
        val bar = activity.supportActionBar!!
        // The home tab starts with the action bar hidden while its content shows text.
        assertFalse(bar.isShowing)
        assertTrue(TestSupport.texts(activity.findViewById(R.id.content)).isNotEmpty())
        // Each of these three tabs shows the action bar with its own title.
        for ((id, title) in listOf(R.id.navigation_explore to "Explore", R.id.navigation_documents to "Social Media", R.id.navigation_alerts to "Notifications")) {
            tab(id)
            assertTrue(bar.isShowing)
            assertEquals(title, bar.title)
        }
        // No alerts were written, so the Notifications tab shows its empty view.
        assertTrue(noAlertsShown())
        tab(R.id.navigation_more)
        assertFalse(bar.isShowing)
        assertTrue(TestSupport.texts(activity.findViewById(R.id.content)).contains("Website"))
        tab(R.id.navigation_home)
        assertFalse(bar.isShowing)

        // Turning shift mode off labels every item.
        val navigation = activity.findViewById<BottomNavigationView>(R.id.navigation)
        navigation.disableShiftMode()
        assertEquals(LabelVisibilityMode.LABEL_VISIBILITY_LABELED, navigation.labelVisibilityMode)
    }

    @Test
    fun backAtRootArmsThenLeaves() {
        tab(R.id.navigation_explore)
        // The first back press on a root tab must leave the activity running; only the second
        // finishes it.
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        activity.onBackPressed()
        assertTrue(activity.isFinishing)
    }

    @Test
    fun currentTabSurvivesRecreation() {
        writeAlerts("Road closed")
        tab(R.id.navigation_alerts)
        // recreate() destroys the activity and rebuilds it from its saved state. activity now
        // names the new instance, so the assertions check what was restored.
        controller.recreate()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(R.id.navigation_alerts, activity.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId)
        assertEquals(listOf("Road closed"), titles())
    }

    @Test
    fun notificationsListNewestFirstWithDates() {
        writeAlerts("Storm warning", "Road closed", "Missing person")
        tab(R.id.navigation_alerts)
        // Uses the app's own output pattern, so the expected strings match whatever that pattern
        // is.
        val fmt = SimpleDateFormat(activity.getString(R.string.date_format_out))
        // Alert i is dated base + i hours, so newest first means indexes 2, 1, 0. For example,
        // "Missing person" at base + 7 200 000 ms heads the list.
        assertEquals(listOf(
            listOf("Missing person", fmt.format(Date(base + 2 * 3_600_000L)), "body of Missing person"),
            listOf("Road closed", fmt.format(Date(base + 3_600_000L)), "body of Road closed"),
            listOf("Storm warning", fmt.format(Date(base)), "body of Storm warning")), rows())
        assertFalse(noAlertsShown())
    }

    @Test
    fun swipeRemovesFirstMiddleAndLastAndRenumbers() {
        writeAlerts("A0", "A1", "A2", "A3", "A4")
        tab(R.id.navigation_alerts)
        // The five alerts show as A4 to A0. Swiping row 0 removes A4, the newest (stored index 4).
        // Row 1 of A3, A2, A1, A0 is A2, so A3 moves down to index 2. Row 2 of A3, A1, A0 is A0,
        // the oldest, which moves A1 and A3 down to indexes 0 and 1.
        swipe(0)
        assertEquals(listOf("A3", "A2", "A1", "A0"), titles())
        // stored() also asserts that no key is left at the old last index, so a removal must
        // renumber rather than leave a gap.
        assertEquals(listOf("A0", "A1", "A2", "A3"), stored())
        swipe(1)
        assertEquals(listOf("A3", "A1", "A0"), titles())
        assertEquals(listOf("A0", "A1", "A3"), stored())
        swipe(2)
        assertEquals(listOf("A3", "A1"), titles())
        assertEquals(listOf("A1", "A3"), stored())
        // What is left is what the tab shows when opened again.
        tab(R.id.navigation_home)
        // Rebuilding the tab must show the same two alerts in the same order as before.
        tab(R.id.navigation_alerts)
        assertEquals(listOf("A3", "A1"), titles())
    }

    @Test
    fun clearAllAsksThenEmpties() {
        writeAlerts("Storm warning", "Road closed")
        tab(R.id.navigation_alerts)
        menu(R.id.action_clear_all_alerts)
        // The cast to the framework AlertDialog makes getButton available.
        val dialog = ShadowAlertDialog.getLatestAlertDialog() as AlertDialog
        assertTrue(dialog.isShowing)
        // Cancelling must leave both stored alerts and both rows untouched.
        dialog.getButton(AlertDialog.BUTTON_NEGATIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(2, stored().size)
        assertEquals(2, titles().size)

        // The menu is rebuilt and invoked again for the confirming path.
        menu(R.id.action_clear_all_alerts)
        (ShadowAlertDialog.getLatestAlertDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        // An empty result means the count is 0 and no key remains at prefix+0.
        assertEquals(emptyList<String>(), stored())
        assertEquals(emptyList<String>(), titles())
        assertTrue(noAlertsShown())
    }

    @Test
    fun noAlertsShowsEmptyTextAndClearToasts() {
        tab(R.id.navigation_alerts)
        assertTrue(noAlertsShown())
        assertEquals(0, alertsList().adapter!!.itemCount)
        // With nothing stored, clear-all shows a toast instead of a dialog, so no dialog exists in
        // this test.
        menu(R.id.action_clear_all_alerts)
        assertEquals("No alerts to delete.", ShadowToast.getTextOfLatestToast())
        assertNull(ShadowAlertDialog.getLatestAlertDialog())
    }

    @Test
    fun moreHeaderButtonsOpenTheirScreens() {
        tab(R.id.navigation_more)
        // Local helper: performs the click, then returns the intent that click started.
        fun tap(id: Int): Intent {
            activity.findViewById<View>(id).performClick()
            return TestSupport.started(activity)
        }
        assertEquals(SettingsActivity::class.java.name, tap(R.id.btn_about_settings).component!!.className)
        val directions = tap(R.id.btn_about_directions)
        assertEquals(Intent.ACTION_VIEW, directions.action)
        // Only checks that the URI mentions maps, not its exact form.
        assertTrue(directions.data.toString().contains("maps"))
        val call = tap(R.id.btn_about_call)
        assertEquals(Intent.ACTION_DIAL, call.action)
        assertEquals("tel", call.data!!.scheme)
        val web = tap(R.id.btn_about_website)
        assertEquals(Intent.ACTION_VIEW, web.action)
        assertEquals("https://info.example", web.data.toString())
    }

    @Test
    fun settingsShowsStatusLinksYearAndVersion() {
        tab(R.id.navigation_more)
        activity.findViewById<View>(R.id.btn_about_settings).performClick()
        val intent = TestSupport.started(activity)
        // Sets the location mode first, then builds a fresh SettingsActivity from the intent that
        // More started, so each call sees the setting as it stood at creation.
        fun open(mode: Int): Pair<Activity, List<String>> {
            Settings.Secure.putInt(activity.contentResolver, Settings.Secure.LOCATION_MODE, mode)
            val settings = Robolectric.buildActivity(SettingsActivity::class.java, intent).setup().get()
            val rv = settings.findViewById<RecyclerView>(R.id.rv_settings)
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
            rv.layout(0, 0, 1080, rv.measuredHeight)
            return settings to TestSupport.texts(rv)
        }
        // With location off, the rows include the label and "Off".
        assertTrue(open(Settings.Secure.LOCATION_MODE_OFF).second.containsAll(listOf("Location Services", "Off")))
        val (settings, texts) = open(Settings.Secure.LOCATION_MODE_HIGH_ACCURACY)
        // With high accuracy the status reads "On", and the version text is expected among the
        // rows.
        assertTrue(texts.containsAll(listOf("Location Services", "On", "2.0.29")))
        val year = Calendar.getInstance().get(Calendar.YEAR).toString()
        // The year is read from the clock, so this check holds in any year.
        assertTrue(texts.any { it.startsWith(year) })
        val rv = settings.findViewById<RecyclerView>(R.id.rv_settings)
        // Row 1 must open the system location settings, and row 3 an http or https link.
        TestSupport.clickRow(rv, 1)
        assertEquals(Settings.ACTION_LOCATION_SOURCE_SETTINGS, TestSupport.started(settings).action)
        TestSupport.clickRow(rv, 3)
        val dev = TestSupport.started(settings)
        assertEquals(Intent.ACTION_VIEW, dev.action)
        assertTrue(dev.data!!.scheme!!.startsWith("http"))
    }

    @Test
    fun directoryOpensAndUpCloses() {
        // Built from DirectoryActivity's own newIntent; MainActivity only serves as the context.
        val directory = Robolectric.buildActivity(DirectoryActivity::class.java, DirectoryActivity.newIntent(activity)).setup().get()
        assertTrue((directory as AppCompatActivity).supportActionBar!!.isShowing)
        assertFalse(directory.isFinishing)
        // Clicking the home (up) item must finish the activity.
        shadowOf(directory).clickMenuItem(android.R.id.home)
        assertTrue(directory.isFinishing)
    }
}
