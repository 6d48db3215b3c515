/*
 * Runs a search as the user types in a text field in the action bar and lists the results by
 * category in a single-column list. Each edit calls search, which cancels the previous operation,
 * clears the list and shows the refresh spinner. When the provider returns a SearchResult,
 * itemsFor flattens it into section headers and rows, and presentItems hands them to the adapter.
 * Pull-to-refresh runs the current text again. Tapping a row opens a detail screen through a goTo
 * overload, or the dialer for directory entries. The only state shared across calls is
 * searchOperation and the adapter's item list.
 */
package edu.ua.caps.tcsopublic.activities

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.appcompat.app.ActionBar
import androidx.recyclerview.widget.GridLayoutManager
import edu.ua.caps.tcsopublic.R
import edu.ua.caps.tcsopublic.adapters.GenericListAdapter
import edu.ua.caps.tcsopublic.data.core.interfaces.DataProviderOperation
import edu.ua.caps.tcsopublic.data.tcso.TcsoProvider
import edu.ua.caps.tcsopublic.databinding.ActionbarSearchViewBinding
import edu.ua.caps.tcsopublic.databinding.ActivitySearchBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem
import edu.ua.caps.tcsopublic.models.dtos.Bio
import edu.ua.caps.tcsopublic.models.dtos.CrimeReport
import edu.ua.caps.tcsopublic.models.dtos.DirectoryEntry
import edu.ua.caps.tcsopublic.models.dtos.MostWanted
import edu.ua.caps.tcsopublic.models.dtos.Office
import edu.ua.caps.tcsopublic.models.dtos.SearchResult
import edu.ua.caps.tcsopublic.models.dtos.SexOffender
import edu.ua.caps.tcsopublic.models.dtos.Shelter
import edu.ua.caps.tcsopublic.models.extensions.toCurrencyString
import edu.ua.caps.tcsopublic.viewHolders.GenericSectionHeaderItem
import edu.ua.caps.tcsopublic.viewHolders.MultiLineItem
import edu.ua.caps.tcsopublic.viewHolders.SearchItem

class SearchActivity : BaseActivity() {
    /**
     * Holds only the latest search; it stays null until the first edit, and each new search
     * overwrites it after cancelling the old one.
     */
    var searchOperation : DataProviderOperation? = null
    /**
     * Created once and reused for the activity's whole life; its items list is replaced, never
     * edited in place.
     */
    var adapter: GenericListAdapter = GenericListAdapter(mutableListOf())
    /**
     * Assigned in onCreate before any setup method runs; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var binding : ActivitySearchBinding
    private lateinit var actionBarBinding : ActionbarSearchViewBinding

    /**
     * Both bindings must be inflated before the setup calls, because setupActionBar,
     * setupSearchEditText and setupRefreshLayout read them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivitySearchBinding.inflate(layoutInflater)
        val view = binding.root
        // The search field lives in its own layout, which becomes the action bar's custom view
        // rather than part of the content view.
        actionBarBinding = ActionbarSearchViewBinding.inflate(layoutInflater)
        val actionBarView = actionBarBinding.root

        setContentView(view)

        setupActionBar(actionBarView)
        setupRecyclerView()
        setupSearchEditText()
        setupRefreshLayout()
    }

    /**
     * Up simply finishes this screen, returning to whatever is below it in the back stack.
     */
    override fun onSupportNavigateUp(): Boolean {
        finish()
        return true
    }

    private fun setupActionBar(actionBarView : View) {
        setUpIndicatorEnabled(true)

        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Search"
        supportActionBar?.elevation = 0f
        supportActionBar?.customView = actionBarView
        // setDisplayOptions replaces every display flag at once; DISPLAY_SHOW_CUSTOM must be among
        // them or the custom view set above stays hidden.
        supportActionBar?.setDisplayOptions(ActionBar.DISPLAY_SHOW_CUSTOM or ActionBar.DISPLAY_SHOW_TITLE or ActionBar.DISPLAY_HOME_AS_UP)
    }

    private fun setupRecyclerView() {
        // A span count of 1 makes the grid a plain one-column list.
        val gridLayoutManager = GridLayoutManager(this, 1)
        binding.rvSearch.layoutManager = gridLayoutManager

        binding.rvSearch.adapter = adapter
    }

    private fun setupSearchEditText() {
        // afterTextChanged runs on every change, including deletes and pastes, so each keystroke
        // starts a fresh search with the full current text.
        actionBarBinding.etSearch.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                search(s.toString())
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })

        // Focus goes to the field so the user can start typing as soon as the screen opens.
        actionBarBinding.etSearch.requestFocus()
    }

    private fun setupRefreshLayout() {
        // The refresh listener is attached only when the provider instance is non-null.
        val tcsoProvider = TcsoProvider.instance(this)
        if (tcsoProvider != null) {
            binding.srlSearch.setOnRefreshListener {
                clearData()
                search(actionBarBinding.etSearch.text.toString())
            }
        } else {
            binding.srlSearch.isRefreshing = false
        }
    }

    /**
     * The whole list is swapped out, so notifyDataSetChanged is needed for the RecyclerView to
     * redraw empty.
     */
    private fun clearData() {
        adapter.items = mutableListOf()
        adapter.notifyDataSetChanged()
    }

    /**
     * Each edit starts a new search, so the previous operation is cancelled first; otherwise a
     * slower earlier query could finish later and replace the newer results. The list is emptied
     * and the spinner shown until the result or error callback runs.
     */
    private fun search(text: String) {
        searchOperation?.cancel()
        clearData()
        binding.srlSearch.isRefreshing = true

        // The first lambda handles a successful SearchResult; the second only stops the spinner,
        // so on failure the list stays empty from the clearData call above.
        searchOperation = TcsoProvider.instance(this).search(
            text,
            { searchResult ->
                val items = itemsFor(searchResult)
                presentItems(items)
            },
            {
                // No error message is shown; the user sees an empty list.
                binding.srlSearch.isRefreshing = false
            })
    }

    override fun onDestroy() {
        // A query still running would otherwise update this closed screen when it ends.
        searchOperation?.cancel()
        super.onDestroy()
    }

    /**
     * Sections always appear in this fixed order. A category with no results adds nothing, not
     * even a header. For example, 2 bookings and 1 office give 5 items: the Arrests header, two
     * rows, the Offices header and one row.
     */
    private fun itemsFor(searchResult: SearchResult) : List<GenericListItem> {
        val items : MutableList<GenericListItem> = mutableListOf()

        //BOOKINGS
        items.addAll(bookingItemsFor(searchResult.bookings))
        //SHELTERS
        items.addAll(shelterItemsFor(searchResult.shelters))
        //SEX OFFENDERS
        items.addAll(sexOffenderItemsFor((searchResult.sexOffenders)))
        //WARRANTS
        items.addAll(warrantItemsFor(searchResult.warrants))
        //MOST WANTED
        items.addAll(mostWantedItemsFor(searchResult.mostWanted))
        //CRIME REPORTS
        items.addAll(crimeReportItemsFor(searchResult.crimeReports))
        //OFFICES
        items.addAll(officeItemsFor(searchResult.offices))
        //DIRECTORY
        items.addAll(directoryItemsFor(searchResult.directory))

        return items
    }

    /**
     * Every *ItemsFor helper follows this pattern: an empty list for empty input, otherwise one
     * header followed by one row per element.
     */
    private fun bookingItemsFor(bookings: List<Bio>) : List<GenericListItem> {
        if (bookings.count() == 0) {
            return listOf()
        }
        val header = GenericSectionHeaderItem("Arrests", null)
        val items : MutableList<GenericListItem> = mutableListOf(header)
        val bioRow = bookings.map { bio ->
            val bond : String = bio.totalBond().toCurrencyString()
            // When firstName is null, only lastName is shown. Otherwise the two are joined by a
            // space. The subtitle is the total bond formatted by toCurrencyString.
            SearchItem(bio.imageUrl, if (bio.firstName == null) bio.lastName else "${bio.firstName} ${bio.lastName}", bond) { goTo(bio) }
        }
        items.addAll(bioRow)
        return items
    }

    private fun shelterItemsFor(shelters : List<Shelter>) : List<GenericListItem> {
        if (shelters.count() == 0) {
            return listOf()
        }
        val header = GenericSectionHeaderItem("Shelters", null)
        val items : MutableList<GenericListItem> = mutableListOf(header)
        // A null shelter name is shown as an empty string.
        val shelterRow = shelters.map { shelter ->
            SearchItem(shelter.imageUrl, shelter.name ?: "", "${shelter.city}, ${shelter.state}") { goTo(shelter) }
        }
        items.addAll(shelterRow)
        return items
    }

    private fun sexOffenderItemsFor(sexOffenders : List<SexOffender>) : List<GenericListItem> {
        if (sexOffenders.count() == 0) {
            return listOf()
        }
        val header = GenericSectionHeaderItem("Sex Offenders", null)
        val items : MutableList<GenericListItem> = mutableListOf(header)
        val sexOffenderRow = sexOffenders.map { sexOffender ->
            val imageUrl : String = sexOffender.imageUrls?.firstOrNull() ?: ""
            val name = "${sexOffender.firstName} ${sexOffender.lastName}"
            SearchItem(imageUrl, name, "Sex Offender") { goTo(sexOffender) }
        }
        items.addAll(sexOffenderRow)
        return items
    }

    private fun warrantItemsFor(warrants : List<Bio>) : List<GenericListItem> {
        if (warrants.count() == 0) {
            return listOf()
        }
        val header = GenericSectionHeaderItem("Warrants", null)
        val items : MutableList<GenericListItem> = mutableListOf(header)
        // Warrants use the same Bio type as bookings and open the same BioActivity; only the
        // subtitle differs.
        val warrantRow = warrants.map { warrant ->
            SearchItem(warrant.imageUrl, "${warrant.firstName} ${warrant.lastName}", "Active Warrant") { goTo(warrant) }
        }
        items.addAll(warrantRow)
        return items
    }

    private fun mostWantedItemsFor(mostWanted : List<MostWanted>) : List<GenericListItem> {
        if (mostWanted.count() == 0) {
            return listOf()
        }
        val header = GenericSectionHeaderItem("Most Wanted", null)
        val items : MutableList<GenericListItem> = mutableListOf(header)
        val mostWantedRow = mostWanted.map { mostWantedPerson ->
            SearchItem(mostWantedPerson.bio?.imageUrl, "${mostWantedPerson.bio?.firstName} ${mostWantedPerson.bio?.lastName}", "Most Wanted") { goTo(mostWantedPerson) }
        }
        items.addAll(mostWantedRow)
        return items
    }

    private fun crimeReportItemsFor(crimeReports : List<CrimeReport>) : List<GenericListItem> {
        if (crimeReports.count() == 0) {
            return listOf()
        }
        val header = GenericSectionHeaderItem("Crime Reports", null)
        val items : MutableList<GenericListItem> = mutableListOf(header)
        val crimeReportsRow = crimeReports.map { crimeReport ->
            MultiLineItem(
                crimeReport.type ?: "",
                "${crimeReport.city}, ${crimeReport.state}",
                getDrawable(R.drawable.car_theft)!!,
                null
            ) { goTo(crimeReport) }
        }
        items.addAll(crimeReportsRow)
        return items
    }

    private fun officeItemsFor(offices : List<Office>) : List<GenericListItem> {
        if (offices.count() == 0) {
            return listOf()
        }
        val header = GenericSectionHeaderItem("Offices", null)
        val items : MutableList<GenericListItem> = mutableListOf(header)
        val officesRow = offices.map { office ->
            SearchItem(office.imageUrl, office.name ?: "", "${office.city}, ${office.state}") { goTo(office) }
        }
        items.addAll(officesRow)
        return items
    }

    private fun directoryItemsFor(directory : List<DirectoryEntry>) : List<GenericListItem> {
        if (directory.count() == 0) {
            return listOf()
        }
        val header = GenericSectionHeaderItem("Directory", null)
        val items : MutableList<GenericListItem> = mutableListOf(header)
        val directoryRow = directory.map { directoryEntry ->
            val rank = if (directoryEntry.rank == null) "" else ", ${directoryEntry.rank}"
            val title = if (directoryEntry.title == null) "" else " - ${directoryEntry.title}"
            val lastName = directoryEntry.lastName ?: ""
            MultiLineItem("${directoryEntry.firstName} $lastName$rank", "${directoryEntry.department}$title",
                getDrawable(R.drawable.contacts)!!, null
            ) { dial(directoryEntry) }
        }
        items.addAll(directoryRow)
        return items
    }

    private fun presentItems(items : List<GenericListItem>) {
        binding.srlSearch.isRefreshing = false
        adapter.items = items
        // Items are replaced with no notify call; setting the adapter again makes the
        // RecyclerView drop its views and bind the new items.
        binding.rvSearch.adapter = adapter
    }

    //region Go To's
    private fun goTo(bio : Bio) {
        // Each goTo builds its intent with the target activity's newIntent factory and starts that
        // activity on top of this one.
        val intent = BioActivity.newIntent(this, bio)
        startActivity(intent)
    }

    private fun goTo(office : Office) {
        // The third newIntent argument is passed as null here, and likewise for shelters.
        val intent = OfficeActivity.newIntent(this, office, null)
        startActivity(intent)
    }

    private fun goTo(shelter : Shelter) {
        val intent = ShelterActivity.newIntent(this, shelter, null)
        startActivity(intent)
    }

    private fun goTo(mostWanted : MostWanted) {
        val intent = MostWantedActivity.newIntent(this, mostWanted)
        startActivity(intent)
    }

    private fun goTo(crimeReport : CrimeReport) {
        val intent = CrimeReportActivity.newIntent(this, crimeReport)
        startActivity(intent)
    }

    private fun goTo(sexOffender : SexOffender) {
        val intent = SexOffenderActivity.newIntent(this, sexOffender)
        startActivity(intent)
    }

    private fun dial(directoryEntry : DirectoryEntry) {
        // ACTION_DIAL opens the dialer with the number filled in but places no call, so no call
        // permission is needed.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${directoryEntry.phone}"))
        startActivity(intent)
    }
    //endregion
}
