/*
 * Hosts five top-level tabs under a bottom navigation bar and shows one tab fragment at a time in
 * the content container. Every swap goes through switchTab, which tags the shown fragment with
 * CURRENT_TAB. Saving state, restoring after recreation and back handling all find the active tab
 * by that tag. Back first pops the active tab's nested back stack, and it leaves the activity only
 * once that stack is empty and back was already pressed once. Interaction callbacks from the
 * hosted timeline, video and web fragments are accepted and ignored.
 */
package edu.ua.caps.tcsopublic.activities

import android.content.Intent
import android.content.pm.ActivityInfo
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentTransaction
import com.google.android.material.bottomnavigation.BottomNavigationItemView
import com.google.android.material.bottomnavigation.BottomNavigationMenuView
import com.google.android.material.bottomnavigation.BottomNavigationView
import com.google.android.material.bottomnavigation.LabelVisibilityMode
import com.google.firebase.analytics.FirebaseAnalytics
import com.twitter.sdk.android.core.DefaultLogger
import com.twitter.sdk.android.core.Twitter
import com.twitter.sdk.android.core.TwitterAuthConfig
import com.twitter.sdk.android.core.TwitterConfig
import edu.ua.caps.tcsopublic.R
import edu.ua.caps.tcsopublic.databinding.ActivityMainBinding
import edu.ua.caps.tcsopublic.fragments.root.AboutFragment
import edu.ua.caps.tcsopublic.fragments.root.AlertsFragment
import edu.ua.caps.tcsopublic.fragments.root.ExploreFragment
import edu.ua.caps.tcsopublic.fragments.root.HomeFragment
import edu.ua.caps.tcsopublic.fragments.root.SocialFragment
import edu.ua.caps.tcsopublic.fragments.social.WebFragment
import twitter.fragments.TwitterUserTimelineFragment
import vimeo.fragments.VimeoFragment
import youtube.fragments.YoutubeFragment

class MainActivity : BaseActivity(), TwitterUserTimelineFragment.OnFragmentInteractionListener, YoutubeFragment.OnFragmentInteractionListener, VimeoFragment.OnFragmentInteractionListener, WebFragment.OnFragmentInteractionListener {

    private lateinit var binding: ActivityMainBinding
    /**
     * The first back press on an empty tab stack sets this, and a press while it is true runs the
     * default back behaviour.
     */
    var doubleBackToExitPressedOnce = false

    private lateinit var firebaseAnalytics: FirebaseAnalytics

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMainBinding.inflate(layoutInflater)
        setContentView(binding.root)
        firebaseAnalytics = FirebaseAnalytics.getInstance(this)

        supportActionBar?.setShowHideAnimationEnabled(false)
        // The first tab shown is home, which runs without an action bar, matching the home branch
        // of the listener.
        supportActionBar?.hide()

        binding.navigation.setOnNavigationItemSelectedListener(mOnNavigationItemSelectedListener)
        binding.navigation.itemTextColor = ContextCompat.getColorStateList(this, R.color.bottom_nav_text_color)
        binding.navigation.itemIconTintList = ContextCompat.getColorStateList(this, R.color.bottom_nav_text_color)

        if (savedInstanceState != null && savedInstanceState.containsKey(CURRENT_TAB))
            // After recreation, the fragment saved under CURRENT_TAB is shown again, and if it
            // can't be retrieved, a blank Fragment is shown in place of a tab.
            switchTab(supportFragmentManager.getFragment(savedInstanceState, CURRENT_TAB) ?: Fragment(), "")
        else
            switchTab(homeFragment, "Tuscaloosa County Sheriff")

        requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT

        // Add TwitterKit
        Twitter.initialize(TwitterConfig.Builder(this)
                .logger(DefaultLogger(Log.DEBUG))
                .twitterAuthConfig(TwitterAuthConfig("YOUR_TWITTER_CONSUMER_KEY", "YOUR_TWITTER_CONSUMER_SECRET"))
                .debug(true)
                .build())

        // Remove shadow from top
        supportActionBar?.elevation = 0f
    }

    /* Tab Selection Switch */
    private val mOnNavigationItemSelectedListener = BottomNavigationView.OnNavigationItemSelectedListener { item ->
        when (item.itemId) {

            // Home and More hide the action bar and pass an empty title, while the other three
            // tabs show the bar with their own title. Each branch returns true so the bar marks
            // the item as selected.
            R.id.navigation_home -> {
                supportActionBar?.setShowHideAnimationEnabled(false)
                supportActionBar?.hide()
                switchTab(homeFragment, "")
                return@OnNavigationItemSelectedListener true
            }

            R.id.navigation_explore -> {
                supportActionBar?.setShowHideAnimationEnabled(false)
                supportActionBar?.show()
                switchTab(exploreFragment, "Explore")
                return@OnNavigationItemSelectedListener true
            }

            // The documents item opens the social media tab.
            R.id.navigation_documents -> {
                supportActionBar?.setShowHideAnimationEnabled(false)
                supportActionBar?.show()
                switchTab(socialFragment, "Social Media")
                return@OnNavigationItemSelectedListener true
            }

            R.id.navigation_alerts -> {
                supportActionBar?.setShowHideAnimationEnabled(false)
                supportActionBar?.show()
                switchTab(alertsFragment, "Notifications")
                return@OnNavigationItemSelectedListener true
            }

            R.id.navigation_more -> {
                supportActionBar?.setShowHideAnimationEnabled(false)
                supportActionBar?.hide()
                switchTab(aboutFragment, "")
                return@OnNavigationItemSelectedListener true
            }
        }
        // An unknown item id returns false, so the bar leaves its selection as it was.
        false
    }

    /**
     * Each tab fragment is built once per activity instance and reused on every switch.
     */
    private val homeFragment = HomeFragment()
    private val exploreFragment = ExploreFragment()
    private val socialFragment = SocialFragment()
    private val alertsFragment = AlertsFragment()
    private val aboutFragment = AboutFragment()
    /**
     * This is both the fragment tag of the shown tab and the bundle key under which it is saved.
     */
    val CURRENT_TAB = "edu.ua.caps.uasafety Current Tab"
    internal fun switchTab(fragment: Fragment, title: String) {
        // replace removes whatever sits in R.id.content, so only one fragment holds the tag.
        // Because commit is asynchronous, findFragmentByTag may not see the new tab until the
        // transaction runs.
        supportFragmentManager.beginTransaction().setTransition(FragmentTransaction.TRANSIT_FRAGMENT_FADE).replace(R.id.content, fragment, CURRENT_TAB).commit()
        setTitle(title)
    }
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // This stores the tagged fragment so onCreate can restore it, and it stores a new blank
        // Fragment when no tab is tagged.
        supportFragmentManager.putFragment(outState, CURRENT_TAB, supportFragmentManager.findFragmentByTag(CURRENT_TAB) ?: Fragment())
    }

    // Double Tap to Exit
    override fun onBackPressed() {
        // The safe-call chain gives null when no tab is tagged, and null is not equal to 0, so
        // that case goes to the pop line. With an empty nested stack, the first press only sets
        // the flag, and a later press calls the default handler.
        if (supportFragmentManager.findFragmentByTag(CURRENT_TAB)?.childFragmentManager?.backStackEntryCount == 0) {
            if (doubleBackToExitPressedOnce) {
                super.onBackPressed()
                return
            }
            this.doubleBackToExitPressedOnce = true
            return
        }
        // One nested entry is popped, so a count of 2 drops to 1 and the activity stays open.
        supportFragmentManager.findFragmentByTag(CURRENT_TAB)?.childFragmentManager?.popBackStack()
    }

    fun goToSearchActivity(item: MenuItem) {
        // The Intent takes its context from the first attached fragment's activity. The MenuItem
        // parameter fits the signature that a menu's onClick attribute requires.
        startActivity(Intent(supportFragmentManager.fragments?.first()?.requireActivity(), SearchActivity::class.java))
    }

    /**
     * Callbacks from all four listener interfaces arrive here and are ignored.
     */
    override fun onFragmentInteraction(uri: Uri) {
        //you can leave it empty
    }
}

/**
 * Turns off the shifting behaviour of the bottom navigation menu and unchecks every item.
 */
fun BottomNavigationView.disableShiftMode() {
    // This assumes the bar's first child is its menu view, and the cast throws if it is not.
    val menuView = getChildAt(0) as BottomNavigationMenuView
    // Labelled mode shows every item's label at the same width, so no item shifts.
    labelVisibilityMode = LabelVisibilityMode.LABEL_VISIBILITY_LABELED
    for (i in 0 until menuView.childCount) {
        val item = menuView.getChildAt(i) as BottomNavigationItemView
        // With shifting off, an item keeps its size when it becomes selected.
        item.setShifting(false)
        item.setChecked(false)
    }
}
