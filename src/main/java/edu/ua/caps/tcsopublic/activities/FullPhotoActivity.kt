package edu.ua.caps.tcsopublic.activities

import android.os.Bundle
import android.view.MenuItem
import com.bumptech.glide.Glide
import edu.ua.caps.tcsopublic.R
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
        // This is null when the "imageUrl" extra is missing, and it is still passed to Glide as
        // is.
        val imageUrl = intent.getStringExtra("imageUrl")
        // The application context ties this load to the app's lifetime rather than to this
        // activity's.
        Glide.with(applicationContext).load(imageUrl).into(binding.ivFullImage)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.home -> onBackPressed()
        }
        return super.onOptionsItemSelected(item)
    }

    /**
     * Up finishes this activity and returns to the caller, the same as a system back press.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

}
