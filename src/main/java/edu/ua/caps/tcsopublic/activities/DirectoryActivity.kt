/*
 * Shows a directory screen whose layout comes entirely from its view binding, under a flat action
 * bar with an up arrow. Callers get the launch intent from newIntent, so they never name the
 * class.
 */
package edu.ua.caps.tcsopublic.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import edu.ua.caps.tcsopublic.databinding.ActivityDirectoryBinding

class DirectoryActivity : BaseActivity() {

    private lateinit var binding: ActivityDirectoryBinding

    companion object {
        fun newIntent(context: Context): Intent {
            return Intent(context, DirectoryActivity::class.java)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDirectoryBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // Show back arrow
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Remove shadow from top
        supportActionBar?.elevation = 0f
    }

    /**
     * Finishing returns to whichever screen started this one, and returning true marks the up
     * event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

}
