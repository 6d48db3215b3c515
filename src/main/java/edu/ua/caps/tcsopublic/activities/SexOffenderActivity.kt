/*
 * Shows the detail screen for one offender record, which arrives as a JSON string. newIntent
 * serializes the record with Gson into an intent extra. onCreate attaches an empty list adapter,
 * then process reads the extra back, parses it and hands the object to setContent. setContent
 * builds the rows in order: a photo header, a map header, a physical description that uses UNKNOWN
 * for missing values, then one row per offense, and attaches a new adapter. Taps on the photo or
 * map start FullPhotoActivity or MapActivity with values copied into intent extras.
 */
package edu.ua.caps.tcsopublic.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import edu.ua.caps.tcsopublic.adapters.GenericListAdapter
import edu.ua.caps.tcsopublic.databinding.ActivitySexOffenderBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem
import edu.ua.caps.tcsopublic.fragments.root.ExploreContentType
import edu.ua.caps.tcsopublic.models.dtos.SexOffender
import edu.ua.caps.tcsopublic.viewHolders.BioHeaderListItem
import edu.ua.caps.tcsopublic.viewHolders.GenericSectionHeaderItem
import edu.ua.caps.tcsopublic.viewHolders.MapHeaderItem
import edu.ua.caps.tcsopublic.viewHolders.SexOffenderOffenseItem
import edu.ua.caps.tcsopublic.viewHolders.TwoColumnListItem
import java.util.Calendar
import java.util.Date

class SexOffenderActivity : AppCompatActivity() {

    //region SetUp
    companion object {
        //region Vars
        val SEX_OFFENDER_FULL_OBJECT = "OFFICE_FULL_OBJECT"
        //endregion

        //region Methods
        fun newIntent(context: Context, sexOffender: SexOffender?): Intent {
            // A null record yields an intent with no extra, which process treats as nothing to
            // show.
            val intent = Intent(context, SexOffenderActivity::class.java)
            sexOffender?.let {
                // The whole object travels as JSON text, so SexOffender has to be something Gson
                // can serialize and parse back into the same class.
                val dataAsJsonString = Gson().toJson(sexOffender)
                intent.putExtra(SEX_OFFENDER_FULL_OBJECT, dataAsJsonString)
            }
            return intent
        }
        //endregion
    }

    private lateinit var binding: ActivitySexOffenderBinding
    /**
     * Holds the parsed record after process runs; it stays null before that or when the intent had
     * no extra.
     */
    var sexOffender: SexOffender? = null
    /**
     * Placeholder so the RecyclerView has an adapter before process runs; setContent replaces what
     * is attached.
     */
    var adapter = GenericListAdapter(ArrayList())

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySexOffenderBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.elevation = 0f

        setupRecyclerView()

        val intent = getIntent()
        process(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun setupRecyclerView() {
        val llm = GridLayoutManager(this, 1)

        binding.rvSexOffender.layoutManager = llm
        binding.rvSexOffender.adapter = adapter
    }

    fun process(intent: Intent) {
        // Without the extra the screen stays an empty list and sexOffender stays null.
        if (!intent.hasExtra(SEX_OFFENDER_FULL_OBJECT)) return

        val bundle = intent.extras
        val dataAsJsonString = bundle?.getString(SEX_OFFENDER_FULL_OBJECT)
        // The parsed object is both stored on the activity and passed straight to setContent.
        val offender = Gson().fromJson(dataAsJsonString, SexOffender::class.java)
        sexOffender = offender

        setContent(offender!!)


    }

    fun setContent(sexOffender: SexOffender) {
        val items = ArrayList<GenericListItem>()

        // Lays the address out on two lines: the street first, then the city and state.
        val subtitle = sexOffender.street + "\n" + sexOffender.city + ", " + sexOffender.state

        // The first image URL serves both as the thumbnail and as the photo opened on tap.
        items.add(BioHeaderListItem(
            sexOffender.imageUrls?.first(),
            sexOffender.firstName + " " + sexOffender.lastName,
            subtitle,
            {
                goToFullPhoto(sexOffender.imageUrls?.first())
            }
        ))

        // The map header is tagged SINGLE_OFFENDER, and its tap lambda calls goToMap, which starts
        // MapActivity.
        items.add(MapHeaderItem(this, { goToMap(sexOffender) }, ExploreContentType.SINGLE_OFFENDER))

        items.add(GenericSectionHeaderItem("Physical Description", null))

        items.add(
            TwoColumnListItem(
                "Age",
                sexOffender.birthDate?.let { getAge(it) } ?: "UNKNOWN"
        ))

        items.add(
            TwoColumnListItem(
                "Sex",
                sexOffender.sex ?: "UNKNOWN"
        ))

        // Height counts as unknown when feet is null or zero. Inches default to 0, so 5 feet with
        // no inches shows 5'0" and 6 feet 2 inches shows 6'2".
        var height = "UNKNOWN"
        val heightFeet = sexOffender.heightFeet ?: 0
        val heightInches = sexOffender.heightInches ?: 0
        if (heightFeet == 0)  items.add(TwoColumnListItem("Height", height)) else items.add(TwoColumnListItem("Height", "${heightFeet}'${heightInches}\""))

        items.add(
            TwoColumnListItem(
                "Weight",
                sexOffender.weight ?: "UNKNOWN"
        ))

        items.add(
            TwoColumnListItem(
                "Eyes",
                sexOffender.eyeColor ?: "UNKNOWN"
        ))

        items.add(
            TwoColumnListItem(
                "Hair",
                sexOffender.hairColor ?: "UNKNOWN"
        ))

        // A null offense list adds neither the header nor any rows, while an empty list adds the
        // Offenses header alone.
        sexOffender.offenses?.let {
            items.add(GenericSectionHeaderItem("Offenses", null))
            for (offense in it) {
                items.add(SexOffenderOffenseItem(offense, null))
            }
        }

        // A new adapter replaces the placeholder attached in setupRecyclerView.
        binding.rvSexOffender.adapter = GenericListAdapter(items)
    }

    //region Methods
    private fun goToMap(sexOffender: SexOffender): (() -> Unit)? {
        // The position and name go in as plain string-keyed extras, and these keys have to match
        // the ones MapActivity reads.
        val intent = MapActivity.newIntent(this)
        intent.putExtra("mapDisplayType", ExploreContentType.SINGLE_OFFENDER)
        intent.putExtra("latitude", sexOffender.lat)
        intent.putExtra("longitude", sexOffender.lng)
        intent.putExtra("title", sexOffender.fullname)
        startActivity(intent)
        return null
    }

    /**
     * Takes the difference in years, then subtracts one when the birthday is judged not yet
     * reached this year. For example, with a year difference of 34 and today in June, a March
     * birthday keeps 34 and an August birthday lowers it to 33.
     */
    private fun getAge(dateOfBirth: Date): String {
        val today = Calendar.getInstance()
        val dob = Calendar.getInstance()
        dob.time = dateOfBirth
        if (dob.after(today)) {
            // A birth date after the current moment throws instead of giving a negative age, and
            // nothing in setContent catches it.
            throw IllegalArgumentException("Can't be born in the future")
        }
        var year1 = today[Calendar.YEAR]
        var year2 = dob[Calendar.YEAR]
        var age = year1 - year2
        val month1 = today[Calendar.MONTH]
        val month2 = dob[Calendar.MONTH]
        // Birthday not reached yet this year
        if (dob[Calendar.DAY_OF_YEAR] - today[Calendar.DAY_OF_YEAR] > 3) {
            age--
        } else if (month2 > month1) {
            age--
        } else if (month1 == month2) {
            val day1 = today[Calendar.DAY_OF_MONTH]
            val day2 = dob[Calendar.DAY_OF_MONTH]
            if (day2 > day1) {
                age--
            }
        }

        return age.toString()
    }

    private fun goToFullPhoto(imageUrl: String?) {
        // With no image URL the tap does nothing.
        imageUrl?.let {
            val intent = Intent(this, FullPhotoActivity::class.java)
            intent.putExtra("imageUrl", it)
            startActivity(intent)
        }
    }
    //endregion
}
//endregion
