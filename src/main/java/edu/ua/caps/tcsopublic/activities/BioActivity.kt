/*
 * Shows one person's details, passed in as a Bio serialized to JSON. newIntent writes the JSON
 * into an extra, onCreate parses it back, and setupRecyclerView turns it into a flat list for a
 * generic adapter. The list holds a header, a "Charges" section header, then one row per booking
 * and one row per warrant. The header text and screen title depend on whether bookings exist
 * (arrest) or only warrants. The submit-tip menu item appears only when warrants exist and opens
 * SubmitTipActivity with the same bio.
 */
package edu.ua.caps.tcsopublic.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.Gson

import edu.ua.caps.tcsopublic.R
import edu.ua.caps.tcsopublic.adapters.GenericListAdapter
import edu.ua.caps.tcsopublic.databinding.ActivityBioBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem
import edu.ua.caps.tcsopublic.models.dtos.Bio
import edu.ua.caps.tcsopublic.models.dtos.BookingCharge
import edu.ua.caps.tcsopublic.models.extensions.toCurrencyString
import edu.ua.caps.tcsopublic.viewHolders.BioHeaderListItem
import edu.ua.caps.tcsopublic.viewHolders.BookingChargeListItem
import edu.ua.caps.tcsopublic.viewHolders.GenericSectionHeaderItem

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class BioActivity : BaseActivity() {

    companion object {

        val BIO_INTENT_TYPE = "BIO_INTENT_TYPE"

        /**
         * Callers should build the intent here so the extra is stored under the same key that
         * onCreate reads with Gson.
         */
        fun newIntent(context: Context, bio: Bio): Intent {
            val intent = Intent(context, BioActivity::class.java)
            val gson = Gson()
            intent.putExtra(BIO_INTENT_TYPE , gson.toJson(bio))
            return intent
        }
    }

    private lateinit var binding: ActivityBioBinding
    /**
     * Overwritten in onCreate by the parsed extra before the list or menu read it.
     */
    var bio: Bio = Bio()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityBioBinding.inflate(layoutInflater)
        setContentView(binding.root)
        setSupportActionBar(binding.tipToolbarBio)
        supportActionBar?.elevation = 0f
        supportActionBar?.setDisplayHomeAsUpEnabled(true)

        // Must run before setupRecyclerView, which reads bio for every row.
        bio = Gson().fromJson(intent.getStringExtra(BIO_INTENT_TYPE), Bio::class.java)
        var firstName: String? = bio.firstName

        print(firstName)

        setupRecyclerView()
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        // Only bios with at least one warrant get the submit-tip item; bookings alone give no
        // menu.
        if ((bio.warrants?.size ?: 0) > 0) {
            menuInflater.inflate(R.menu.menu_submit_tip, menu)
        }
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.mi_submit_tip) {
            goSubmitTip()
        }
        return super.onOptionsItemSelected(item)
    }

    fun setupRecyclerView() {
        val list = mutableListOf<GenericListItem>()

        // Bookings take priority, so a bio with both bookings and warrants gets the arrest header.
        // With neither, the list starts at the Charges header and the title is left unchanged.
        if ((bio.bookings?.size ?: 0) > 0) {
            val agency = agencyFor(bio.bookings)
            val bond = bondAmountFor(bio)
            val bookedDate = bookDate(bio.bookings)
            // The tabs line up the three labels in the header's detail text.
            list.add(BioHeaderListItem(bio.imageUrl, bookTitle(),"Booked:\t\t\t$bookedDate\nAgency:\t\t\t$agency\nBond:\t\t\t\t\t$bond") {
                goToFullPhoto(bio.imageUrl)
            })
            title = "Arrest"
        } else if ((bio.warrants?.size ?: 0) > 0) {
            // The issued line shows the current time from Date(), not a value taken from the
            // warrants.
            val issued = Date().toString()
            list.add(BioHeaderListItem(bio.imageUrl, bookTitle(),"Issued:\t\t\t$issued") {
                goToFullPhoto(bio.imageUrl)
            })
            title = "Warrant"
        }

        list.add(GenericSectionHeaderItem("Charges", null))

        // Booking rows pass their charge in the first argument and warrant rows in the second, so
        // each row gets exactly one non-null source.
        bio.bookings?.forEach {
            list.add(BookingChargeListItem(it, null))
        }

        bio.warrants?.forEach {
            list.add(BookingChargeListItem(null, it))
        }

        binding.contentBioLayout.rvBio.layoutManager = LinearLayoutManager(applicationContext, LinearLayoutManager.VERTICAL, false)
        binding.contentBioLayout.rvBio.adapter = GenericListAdapter(list)
    }

    /**
     * With a null URL, tapping the header does nothing.
     */
    private fun goToFullPhoto(imageUrl: String?) {
        imageUrl?.let {
            val intent = Intent(this, FullPhotoActivity::class.java)
            intent.putExtra("imageUrl", imageUrl)
            startActivity(intent)
        }
    }

    /**
     * Only the first booking's agency is used; a null array, an empty array or a null description
     * all give N/A.
     */
    private fun agencyFor(bookings: Array<BookingCharge>?): String {
        return when((bookings?.size ?: 0) > 0) {
            true -> bookings?.get(0)?.agencyDescription ?: "N/A"
            else -> "N/A"
        }
    }

    private fun bondAmountFor(bio: Bio): String {
        // A zero total bond is shown as N/A instead of a zero currency amount.
        return when((bio.bookings?.size ?: 0) > 0 && bio.totalBond() != 0) {
            true -> bio.totalBond().toCurrencyString()
            false -> "N/A"
        }
    }

    /**
     * Formats the first booking's date as day, abbreviated month and four-digit year in the US
     * locale. It returns null when that date is null, and N/A when there are no bookings.
     */
    private fun bookDate(bookings: Array<BookingCharge>?): String? {
        return if ((bookings?.size ?: 0) > 0) {
            val date = bookings?.get(0)?.bookingDate
            val format = SimpleDateFormat("dd MMM yyyy", Locale.US)
            return date?.let {
                format.format(it) ?: date.toString()
            }
        } else {
            "N/A"
        }
    }

    private fun bookTitle(): String {
        // With a null first name, only the last name is used, with no leading space.
        return if (bio.firstName == null) bio.lastName else bio.firstName + " " + bio.lastName
    }


    /**
     * The menu item argument is unused; this does the same as choosing the submit-tip entry in
     * onOptionsItemSelected.
     */
    fun submitTip(menuItem: MenuItem){
        goSubmitTip()
    }

    private fun goSubmitTip() {
        startActivity(SubmitTipActivity.newIntent(this, bio))
    }
}
