/*
 * Shows one image at full size under a flat toolbar with an up arrow. Glide loads the image from
 * the URL in the launching intent's "imageUrl" extra.
 */
package edu.ua.caps.tcsopublic.activities

import android.os.Bundle
import android.view.MenuItem
import com.bumptech.glide.Glide
import edu.ua.caps.tcsopublic.databinding.ActivityFullPhotoBinding

class FullPhotoActivity : BaseActivity() {

    private lateinit var binding: ActivityFullPhotoBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityFullPhotoBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.tipToolbarFullPhoto)
        supportActionBar?.elevation = 0f
        // Show back arrow
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        // This is null when the launching intent carries no "imageUrl" extra.
        val imageUrl = intent.getStringExtra("imageUrl")
        // The activity ties this load to its own lifetime, so closing the screen ends it.
        Glide.with(this).load(imageUrl).into(binding.ivFullImage)
    }

    /**
     * The home item runs back handling here, but the result still comes from the superclass, so
     * this method does not itself report the event as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Up navigation closes the screen rather than opening a parent activity.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

}
