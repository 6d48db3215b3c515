/*
 * Shows an office's header and history notes. The office arrives as a JSON object in the intent,
 * as a numeric id fetched through TcsoProvider, or as both. process reads the object first and the
 * id second, so with both extras the passed object is drawn at once and then replaced by the
 * fetched one, and officeId ends up as the extra's value. officeId is what pull-to-refresh
 * reloads.
 */
package edu.ua.caps.tcsopublic.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import androidx.recyclerview.widget.GridLayoutManager
import com.google.gson.Gson
import edu.ua.caps.tcsopublic.adapters.GenericListAdapter
import edu.ua.caps.tcsopublic.data.tcso.TcsoProvider
import edu.ua.caps.tcsopublic.databinding.ActivityOfficeBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem
import edu.ua.caps.tcsopublic.models.dtos.Office
import edu.ua.caps.tcsopublic.viewHolders.GenericSectionHeaderItem
import edu.ua.caps.tcsopublic.viewHolders.OfficeHeaderItem
import edu.ua.caps.tcsopublic.viewHolders.TextItem

class OfficeActivity : AppCompatActivity() {
    private lateinit var binding: ActivityOfficeBinding

    var office: Office? = null
    /**
     * Stays 0 when the intent carries neither extra, and a refresh then requests id 0.
     */
    var officeId = 0
    var adapter = GenericListAdapter(arrayListOf())

    companion object {
        val OFFICE_FULL_OBJECT = "OFFICE_FULL_OBJECT"
        val OFFICE_OBJECT_ID = "OFFICE_OBJECT_ID"

        fun newIntent(context: Context, office: Office?, officeId: Int?): Intent {
            val intent = Intent(context, OfficeActivity::class.java)

            // Each extra is written only for a non-null argument, so callers can pass either one
            // or both.
            office?.let { intent.putExtra(OFFICE_FULL_OBJECT, Gson().toJson(it)) }
            officeId?.let { intent.putExtra(OFFICE_OBJECT_ID, it) }

            return intent
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityOfficeBinding.inflate(layoutInflater)
        setContentView(binding.root)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.elevation = 0F

        setupRecyclerView()
        setupRefreshLayout()
        process(intent)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun setupRecyclerView() {
        val layoutManager = GridLayoutManager(this, 1)

        binding.rvOffice.layoutManager = layoutManager
        binding.rvOffice.adapter = adapter
    }

    private fun setupRefreshLayout() {
        // The refresh listener is attached only after the provider instance call; the elvis branch
        // clears the spinner and returns before attaching it.
        TcsoProvider.instance(this)
            ?: run {
                binding.srlOffice.isRefreshing = false
                return
            }

        binding.srlOffice.setOnRefreshListener {
            getOffice(officeId)
        }
    }

    fun process(intent: Intent) {
        processFullObject(intent)
        processObjectId(intent)
    }

    fun processFullObject(intent: Intent) {
        if (!intent.hasExtra(OFFICE_FULL_OBJECT)) {
            return
        }

        val officeString = intent.extras?.getString(OFFICE_FULL_OBJECT)

        office = Gson().fromJson(officeString, Office::class.java)
        // A parsed office with no id leaves officeId at 0.
        officeId = office?.id ?: 0

        setContent(office!!)
    }

    fun processObjectId(intent: Intent) {
        if (!intent.hasExtra(OFFICE_OBJECT_ID)) {
            return
        }

        officeId = intent.extras!!.getInt(OFFICE_OBJECT_ID)

        getOffice(officeId)
    }

    fun setContent(office: Office) {
        val contentList = ArrayList<GenericListItem>()
        // The header's click handler is empty, and null notes show as empty history text.
        contentList.add(OfficeHeaderItem(this, office) {})

        contentList.add(GenericSectionHeaderItem("History", null))
        contentList.add(TextItem(office.notes ?: "") {})

        binding.rvOffice.adapter = GenericListAdapter(contentList)
    }

    fun getOffice(id: Int) {
        // The spinner is turned on here and turned off in both the success and the error callback.
        // An error changes nothing else, so the content already shown stays in place.
        binding.srlOffice.isRefreshing = true

        TcsoProvider.instance(this)
            .getOffice(id,
                {
                binding.srlOffice.isRefreshing = false
                setContent(it)
            },
            { error: Throwable ->
                binding.srlOffice.isRefreshing = false
            })
    }
}
