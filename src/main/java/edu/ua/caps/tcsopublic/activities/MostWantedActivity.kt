/*
 * Shows one most-wanted record as a single-column list and lets the user start a tip about it.
 * newIntent writes the record as JSON under MOST_WANTED_INTENT_TYPE, and onCreate reads it back
 * with Gson, so both sides depend on that key and on the MostWanted shape. onCreate must parse the
 * record before setupContent runs, because every row is built from the mostWanted field. The same
 * record is passed on to SubmitTipActivity.
 */
package edu.ua.caps.tcsopublic.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import edu.ua.caps.tcsopublic.R
import edu.ua.caps.tcsopublic.adapters.GenericListAdapter
import edu.ua.caps.tcsopublic.databinding.ActivityMostWantedBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem
import edu.ua.caps.tcsopublic.models.dtos.MostWanted
import edu.ua.caps.tcsopublic.viewHolders.BioHeaderListItem
import edu.ua.caps.tcsopublic.viewHolders.GenericSectionHeaderItem
import edu.ua.caps.tcsopublic.viewHolders.TwoColumnListItem

class MostWantedActivity : BaseActivity() {
    private lateinit var binding: ActivityMostWantedBinding

    /**
     * Empty adapter attached by setupRecyclerView; setupContent then puts a different adapter on
     * the view, so this field never holds the rows shown.
     */
    var adapter = GenericListAdapter(arrayListOf())
    var mostWanted = MostWanted()

    companion object {
        val MOST_WANTED_INTENT_TYPE = "MOST_WANTED_INTENT_TYPE"

        // Serializes the whole record, so the receiving onCreate can rebuild it with Gson.fromJson
        // under the same key.
        fun newIntent(context: Context, mostWanted: MostWanted): Intent {
            val intent = Intent(context, MostWantedActivity::class.java)

            intent.putExtra(
                MOST_WANTED_INTENT_TYPE,
                Gson().toJson(mostWanted)
            )
            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityMostWantedBinding.inflate(layoutInflater)
        setContentView(binding.root)

        setUpIndicatorEnabled(true)
        setSupportActionBar(binding.tipToolbarMw)
        supportActionBar?.elevation = 0F
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Replaces the default empty record, and must come before setupContent, which reads only
        // this field.
        mostWanted = Gson().fromJson(
            intent.getStringExtra(
                MOST_WANTED_INTENT_TYPE
            ), MostWanted::class.java
        )

        setupRecyclerView()
        setupContent()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_submit_tip, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.mi_submit_tip) {
            goSubmitTip()
        }
        // The submit item is handled here, and the call still goes on to the base class, which
        // also receives the up button and any other items.
        return super.onOptionsItemSelected(item)
    }

    private fun setupRecyclerView() {
        val layoutManager = GridLayoutManager(this, 1)

        binding.rvMostWanted.layoutManager = layoutManager
        binding.rvMostWanted.adapter = adapter
    }

    fun setupContent() {
        val items = ArrayList<GenericListItem>()

        // The header row appears only when a bio exists; tapping its photo goes through
        // goToFullPhoto, which does nothing for a null image URL.
        if (mostWanted.bio != null) {
            val image = mostWanted.bio?.imageUrl

            val name = "${mostWanted.bio?.firstName} ${mostWanted.bio?.lastName}"
            items.add(BioHeaderListItem(image, name, mostWanted.address) {goToFullPhoto(mostWanted.bio?.imageUrl) })
        }

        // Charges fill the left column with an empty right column, under their own header, and
        // only when present.
        if (mostWanted.charges != null) {
            items.add(GenericSectionHeaderItem("Offenses", null))
            items.add(TwoColumnListItem(mostWanted.charges!!, ""))
        }

        items.add(GenericSectionHeaderItem("Physical Description", null))
        // A null age shows as 0, while the other null fields show UNKNOWN.
        items.add(TwoColumnListItem("Age", (mostWanted.age ?: 0).toString()))
        items.add(TwoColumnListItem("Sex", mostWanted.gender ?: "UNKNOWN"))
        items.add(TwoColumnListItem("Race", mostWanted.race ?: "UNKNOWN"))

        val heightFeet: Int = mostWanted.heightFeet ?: 0
        val heightInches: Int = mostWanted.heightInches ?: 0
        // Feet decide the case: 5 feet and 11 inches format as 5'11", while 0 feet shows UNKNOWN
        // even when inches are set; null inches print as 0.
        if (heightFeet == 0) {
            items.add(TwoColumnListItem("Height", "UNKNOWN"))
        } else {
            val formattedHeight = "${heightFeet}\'${heightInches}\""
            items.add(TwoColumnListItem("Height", formattedHeight))
        }

        items.add(TwoColumnListItem("Weight", (mostWanted.weight ?: "UNKNOWN").toString()))
        items.add(TwoColumnListItem("Eyes", mostWanted.eyeColor ?: "UNKNOWN"))
        items.add(TwoColumnListItem("Hair", mostWanted.hairColor ?: "UNKNOWN"))

        // A fresh adapter is built from the finished list instead of filling the one set in
        // setupRecyclerView.
        binding.rvMostWanted.adapter = GenericListAdapter(items)
    }

    fun submitTip(menuItem: MenuItem) {
        goSubmitTip()
    }

    private fun goSubmitTip() {
        startActivity(SubmitTipActivity.newIntent(this, mostWanted))
    }

    private fun goToFullPhoto(imageUrl: String?) {
        if (imageUrl != null) {
            val intent = Intent(this, FullPhotoActivity::class.java)
            intent.putExtra("imageUrl", imageUrl)
            startActivity(intent)
        }
    }
}
