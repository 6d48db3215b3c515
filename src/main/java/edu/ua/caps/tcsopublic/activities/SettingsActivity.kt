package edu.ua.caps.tcsopublic.activities

import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import edu.ua.caps.tcsopublic.adapters.GenericListAdapter
import edu.ua.caps.tcsopublic.databinding.ActivitySettingsBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem
import edu.ua.caps.tcsopublic.viewHolders.GenericSectionHeaderItem
import edu.ua.caps.tcsopublic.viewHolders.TwoColumnListItem
import java.util.Calendar
import java.util.Date

class SettingsActivity : AppCompatActivity() {

    //region SetUp
    companion object {
        //region Vars
        val OFFICE_FULL_OBJECT = "OFFICE_FULL_OBJECT"
        val OFFICE_OBJECT_ID = "OFFICE_OBJECT_ID"
        //endregion

        //region Methods
        fun newIntent(context: Context): Intent {
            // Carries no extras, so the screen needs no input from its caller.
            return Intent(context, SettingsActivity::class.java)
        }
        //endregion
    }

    private lateinit var binding: ActivitySettingsBinding
    /**
     * Empty adapter that setupRecyclerView attaches so the list has an adapter before setContent
     * swaps in a filled one; this field itself is never reassigned.
     */
    var adapter = GenericListAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySettingsBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.elevation = 0f

        setupRecyclerView()
        setContent()

    }

    /**
     * The Up arrow simply closes this activity, and returning true reports the event as handled.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun setupRecyclerView() {
        // A grid with a single column lays the rows out as a plain vertical list.
        val llm = GridLayoutManager(this, 1)

        binding.rvSettings.layoutManager = llm
        binding.rvSettings.adapter = adapter
    }

    /**
     * Rows appear in the order they are added. The location status is read each time this runs,
     * and within this class only onCreate calls it.
     */
    fun setContent() {
        val items = ArrayList<GenericListItem>()

        // Section headers get an empty tap action, so tapping them does nothing.
        items.add(GenericSectionHeaderItem("Location", {}))

        items.add(TwoColumnListItem(
            "Location Services",
            locationServicesStatus(),
            {
                goToLocationSettings()
            }
        ))

        items.add(GenericSectionHeaderItem("App Information", {}))

        items.add(TwoColumnListItem(
            "Developer",
            "Example Software Lab",
            {
                goTo("https://developer.example/")
            }
        ))

        // This row and the Version row pass no tap lambda.
        items.add(TwoColumnListItem(
            "Copyright",
            "${year()} Northfield Agency"
        ))

        items.add(TwoColumnListItem(
            "Version",
            versionName()
        ))

        binding.rvSettings.adapter = GenericListAdapter(items)
    }

    //region Methods
    fun versionName(): String {
        // If the package lookup fails, the row shows an empty value.
        return try {
            val pInfo = packageManager.getPackageInfo(packageName, 0)
            pInfo.versionName
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
            ""
        }
    }

    fun year(): String {
        val now = Date()
        val today: Calendar = Calendar.getInstance()
        today.setTime(now)
        val year = today.get(Calendar.YEAR)
        return "$year"
    }

    fun locationServicesStatus(): String {
        return if (isLocationEnabled(this)) "On" else "Off"
    }

    fun isLocationEnabled(context: Context): Boolean {
        return try {
            // Any mode other than LOCATION_MODE_OFF counts as enabled; if the setting is missing,
            // the catch path returns false and the row shows Off.
            val locationMode: Int = Settings.Secure.getInt(context.getContentResolver(), Settings.Secure.LOCATION_MODE)
            locationMode != Settings.Secure.LOCATION_MODE_OFF
        } catch (e: Settings.SettingNotFoundException) {
            e.printStackTrace()
            false
        }
    }

    fun goTo(url: String) {
        // ACTION_VIEW with an https URI lets the system choose a browser or another handler for
        // the link.
        val i = Intent(Intent.ACTION_VIEW)
        i.data = Uri.parse(url)
        startActivity(i)
    }

    fun goToLocationSettings() {
        // Opens the system screen where the user can switch location on or off.
        startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
    }
    //endregion
}
