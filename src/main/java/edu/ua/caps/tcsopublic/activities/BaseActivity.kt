/*
 * Locks every screen built on it to portrait and implements the action-bar listener, so callers
 * can toggle the up arrow and set a custom home indicator drawable. Each setter also records its
 * choice in a flag. onOptionsItemSelected reads both flags to decide whether a home tap means
 * back. onDestroy clears both through the same setters.
 */
package edu.ua.caps.tcsopublic.activities

import android.content.pm.ActivityInfo
import android.os.Bundle
import android.view.MenuItem

import androidx.appcompat.app.AppCompatActivity

import edu.ua.caps.uasafety.interfaces.ActionBarChangeListener

open class BaseActivity : AppCompatActivity(), ActionBarChangeListener {

    internal var upIndicatorVisible = false
    internal var logoVisible = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Lock phone orientions to portrait
        setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
    }

    override fun setUpIndicatorEnabled(enabled: Boolean) {
        upIndicatorVisible = enabled
        this.supportActionBar?.setDefaultDisplayHomeAsUpEnabled(enabled)
        this.supportActionBar?.setDisplayHomeAsUpEnabled(enabled)
    }

    override fun setTitle(title: String) {
        this.supportActionBar?.title = title
    }

    override fun setUpLogo(drawable: Int) {
        // A drawable id of 0 counts as no custom indicator, which is how onDestroy clears it.
        logoVisible = drawable != 0
        this.supportActionBar?.setHomeAsUpIndicator(drawable)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Reset the action bar's up indicator and logo
        setUpIndicatorEnabled(false)
        setUpLogo(0)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // Home acts as back only when the up arrow is on and no custom indicator is set;
                // otherwise the tap goes to the superclass.
                if (upIndicatorVisible && !logoVisible) {
                    this.onBackPressed()
                    true
                } else {
                    super.onOptionsItemSelected(item)
                }
            }
            else -> super.onOptionsItemSelected(item)
        }
    }
}
