/*
 * Shows one crime report, received as JSON in an intent extra, using the shelter screen's layout.
 * onCreate attaches an empty adapter and sets up pull-to-refresh. It then calls process, which
 * parses the extra, and setContent replaces the adapter with a header, an optional Narrative
 * section and one text row per charge present. The submit-tip menu item is always shown and passes
 * the parsed report to SubmitTipActivity.
 */
package edu.ua.caps.tcsopublic.activities

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.Menu
import android.view.MenuItem

import androidx.recyclerview.widget.GridLayoutManager
import androidx.appcompat.app.AppCompatActivity

import com.google.gson.Gson

import edu.ua.caps.tcsopublic.R
import edu.ua.caps.tcsopublic.adapters.GenericListAdapter
import edu.ua.caps.tcsopublic.data.tcso.TcsoProvider
import edu.ua.caps.tcsopublic.databinding.ActivityShelterBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem
import edu.ua.caps.tcsopublic.models.dtos.CrimeReport
import edu.ua.caps.tcsopublic.viewHolders.CrimeReportHeaderItem
import edu.ua.caps.tcsopublic.viewHolders.GenericSectionHeaderItem
import edu.ua.caps.tcsopublic.viewHolders.TextItem

class CrimeReportActivity : AppCompatActivity() {

    companion object {

        val CRIME_REPORT_OBJECT = "CRIME_REPORT_OBJECT"

        fun newIntent(context: Context, crimeReport: CrimeReport): Intent {
            val intent = Intent(context, CrimeReportActivity::class.java)
            intent.putExtra(CRIME_REPORT_OBJECT, Gson().toJson(crimeReport))
            return intent
        }
    }

    private lateinit var binding: ActivityShelterBinding
    /**
     * Empty placeholder so the list has an adapter before process runs; setContent swaps in a new
     * adapter rather than filling this one.
     */
    var adapter = GenericListAdapter(mutableListOf())
    /**
     * Stays null when the intent lacks the extra, and is then passed as null when a tip is
     * submitted.
     */
    var crimeReport: CrimeReport? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityShelterBinding.inflate(layoutInflater)
        setContentView(binding.root)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.elevation = 0f

        setupRecyclerView()
        setupRefreshLayout()
        process(intent)
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_submit_tip, menu)
        return true
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.mi_submit_tip) {
            goSubmitTip()
        }
        return super.onOptionsItemSelected(item)
    }

    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun setupRecyclerView() {
        val gridLayoutManager = GridLayoutManager(this, 1)
        binding.rvShelter.layoutManager = gridLayoutManager
        binding.rvShelter.adapter = adapter
    }

    private fun setupRefreshLayout() {
        val tcsoProvider = TcsoProvider.instance(this)
        // Without a provider the spinner is stopped and no refresh listener is attached. With one,
        // a pull only stops the spinner and loads nothing.
        if (tcsoProvider == null) {
            binding.srlShelter.isRefreshing = false
            return
        }
        binding.srlShelter.setOnRefreshListener {
            binding.srlShelter.isRefreshing = false
        }
    }

    fun process(intent: Intent) {
        // Without the extra, the list stays empty and crimeReport stays null.
        if (!intent.hasExtra(CRIME_REPORT_OBJECT)) return
        crimeReport = Gson().fromJson(intent.extras?.getString(CRIME_REPORT_OBJECT), CrimeReport::class.java)
        setContent(crimeReport!!)
    }

    fun setContent(crimeReport: CrimeReport) {
        val list = mutableListOf<GenericListItem>()

        list.add(CrimeReportHeaderItem(crimeReport) {})
        // The Narrative header appears only when charge1 exists, so a report with only charge2
        // lists it without a header.
        crimeReport.charge1?.let {
            list.add(GenericSectionHeaderItem("Narrative", null))
        }
        // A present statute becomes a prefix of the statute, a colon and a space; a null statute
        // adds nothing, so the row is just the charge text.
        val statute1 = crimeReport.statute1?.let { "$it: " } ?: ""
        crimeReport.charge1?.let { list.add(TextItem(statute1 + it, null)) }
        val statute2 = crimeReport.statute2?.let { "$it: " } ?: ""
        crimeReport.charge2?.let { list.add(TextItem(statute2 + it, null)) }
        binding.rvShelter.adapter = GenericListAdapter(list)
    }

    fun submitTip(menuItem: MenuItem){
        goSubmitTip()
    }

    private fun goSubmitTip() {
        startActivity(SubmitTipActivity.newIntent(this, crimeReport))
    }


}
