package edu.ua.caps.tcsopublic

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.test.core.app.ApplicationProvider
import edu.ua.caps.tcsopublic.data.tcso.TcsoProvider
import edu.ua.caps.tcsopublic.data.tcso.web.TcsoWebProvider
import org.junit.Assert.assertTrue
import org.junit.Assert.fail
import org.robolectric.Shadows.shadowOf
import replacementserver.ReplacementServer

/** Shared steps of the tests: the replacement server, waiting for results, reading the screen. */
object TestSupport {
    /** Starts the replacement server once and forgets earlier tips and requests. */
    fun server() {
        ReplacementServer.start()
        ReplacementServer.reset()
    }

    /**
     * For screens a test opens directly: gets the records API's token through the app's own step,
     * as Home does when the app starts, then forgets that request.
     */
    fun token() {
        var done = false
        TcsoProvider.instance(ApplicationProvider.getApplicationContext()).getToken({ done = true }, { throw it })
        idleUntil { done }
        ReplacementServer.reset()
    }

    /** Runs [block] with the records API on port 1, where nothing listens: every call fails as with the server down. */
    fun serverDown(block: () -> Unit) {
        val facade = TcsoProvider.instance(ApplicationProvider.getApplicationContext()) as TcsoProvider
        val working = facade._provider
        facade._provider = TcsoWebProvider(ApplicationProvider.getApplicationContext(), "http://127.0.0.1:1/api/")
        try {
            block()
        } finally {
            facade._provider = working
        }
    }

    /** Runs the main looper until [done] holds: background calls post their results there. */
    fun idleUntil(timeoutMillis: Long = 10_000, done: () -> Boolean) {
        val end = System.currentTimeMillis() + timeoutMillis
        while (true) {
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            if (System.currentTimeMillis() > end) fail("timed out waiting")
            Thread.sleep(20)
        }
    }

    /** The texts of the visible TextViews under [view], in layout order. */
    fun texts(view: View): List<String> {
        if (view.visibility != View.VISIBLE) return emptyList()
        val own = if (view is TextView && view.text.isNotEmpty()) listOf(view.text.toString()) else emptyList()
        return if (view is ViewGroup) own + (0 until view.childCount).flatMap { texts(view.getChildAt(it)) } else own
    }

    /** Clicks row [position] of [rv], laying it out first. */
    fun clickRow(rv: RecyclerView, position: Int) {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(20000, View.MeasureSpec.AT_MOST))
        rv.layout(0, 0, 1080, rv.measuredHeight)
        rv.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        rv.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    /** A finger drags [srl] down and lets go. */
    fun pull(srl: SwipeRefreshLayout) {
        val t = SystemClock.uptimeMillis()
        fun send(action: Int, y: Float) = srl.dispatchTouchEvent(MotionEvent.obtain(t, SystemClock.uptimeMillis(), action, 100f, y, 0))
        send(MotionEvent.ACTION_DOWN, 10f)
        for (y in 30..900 step 30) send(MotionEvent.ACTION_MOVE, y.toFloat())
        send(MotionEvent.ACTION_UP, 900f)
        assertTrue(srl.isRefreshing)
        // The spinner ends its animation in a draw pass, which Robolectric never runs: end it as
        // that pass would, which calls the screen's refresh listener.
        val spinner = (0 until srl.childCount).map { srl.getChildAt(it) }.single { it.javaClass.simpleName == "CircleImageView" }
        View::class.java.getDeclaredMethod("onAnimationEnd").apply { isAccessible = true }.invoke(spinner)
    }

    /** The next activity [activity] started, or fails. */
    fun started(activity: Activity): Intent =
        shadowOf(activity).nextStartedActivity ?: throw AssertionError("no activity started")
}
