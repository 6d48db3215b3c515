/*
 * Reads the GenericExploreType that newIntent stored in the intent, picks a three-column grid or a
 * single column for it, and runs load at start and on every pull. load asks TcsoProvider for that
 * type's list, maps each record to a list item whose click opens the matching screen, and hands
 * the items to present, which stops the spinner and sets a new GenericListAdapter. type must be
 * set before the layout choice and load, since both branch on it.
 */
package edu.ua.caps.tcsopublic.activities

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import edu.ua.caps.tcsopublic.R
import edu.ua.caps.tcsopublic.adapters.GenericListAdapter
import edu.ua.caps.tcsopublic.data.tcso.TcsoProvider
import edu.ua.caps.tcsopublic.databinding.ActivityGenericExploreListBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem
import edu.ua.caps.tcsopublic.models.dtos.DirectoryEntry
import edu.ua.caps.tcsopublic.models.dtos.DirectoryGroup
import edu.ua.caps.tcsopublic.viewHolders.BioGridItem
import edu.ua.caps.tcsopublic.viewHolders.GenericSectionHeaderItem
import edu.ua.caps.tcsopublic.viewHolders.LocationItem
import edu.ua.caps.tcsopublic.viewHolders.MultiLineItem
import edu.ua.caps.tcsopublic.viewHolders.TwoColumnSubtextListItem

/**
 * The list behind one Explore row: people as a grid of photos, places and crime reports as a
 * single column, the directory as one section per department. Tapping a row opens its detail
 * screen, or the dialer for a directory entry. Pull-to-refresh loads the list again.
 */
class GenericExploreListActivity : BaseActivity() {

    /**
     * title is the name of the Explore row that opens the list.
     */
    enum class GenericExploreType(val title: String) {
        /**
         * load has a branch for each of these eight constants, and onCreate picks the grid for
         * four of them, so a new constant needs both places checked.
         */
        OFFICES("Offices"),
        SHELTERS("Tornado Shelters"),
        ARRESTS("Arrests"),
        WARRANTS("Warrants"),
        MOST_WANTED("Most Wanted"),
        CRIME_REPORTS("Crime Reports"),
        SEX_OFFENDERS("Sex Offenders"),
        DIRECTORY("Directory")
    }

    companion object {
        /**
         * newIntent stores the enum under this key and onCreate reads it back, so both sides must
         * use this same key.
         */
        val EXPLORE_TYPE = "EXPLORE_TYPE"

        fun newIntent(context: Context, type: GenericExploreType): Intent {
            val intent = Intent(context, GenericExploreListActivity::class.java)
            intent.putExtra(EXPLORE_TYPE, type)
            return intent
        }
    }

    private lateinit var binding: ActivityGenericExploreListBinding
    lateinit var type: GenericExploreType

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityGenericExploreListBinding.inflate(layoutInflater)
        setContentView(binding.root)

        // The cast fails when the intent was not made by newIntent.
        type = intent.getSerializableExtra(EXPLORE_TYPE) as GenericExploreType
        setUpIndicatorEnabled(true)
        setTitle(type.title)
        supportActionBar?.elevation = 0f

        // Arrests, warrants, most wanted and sex offenders show photos three to a row. Offices,
        // shelters, crime reports and the directory fall to the single column.
        binding.rvGenericBioGrid.layoutManager = when (type) {
            GenericExploreType.ARRESTS, GenericExploreType.WARRANTS, GenericExploreType.MOST_WANTED,
            GenericExploreType.SEX_OFFENDERS -> GridLayoutManager(this, 3)
            else -> LinearLayoutManager(this)
        }
        // Each pull calls load again, and the whole adapter is replaced when the data arrives.
        binding.srlExploreList.setOnRefreshListener { load() }
        load()
    }

    /**
     * Asks for the first page of 20 with an empty query; the result replaces the whole list.
     */
    private fun load() {
        // The spinner is turned on here as well, so it also shows on the first load from onCreate
        // and not only after a pull.
        binding.srlExploreList.isRefreshing = true
        val provider = TcsoProvider.instance(this)
        // Every branch shares this failure handler. It only hides the spinner and keeps whatever
        // adapter was set before, or none on the first load.
        val error = { _: Throwable -> binding.srlExploreList.isRefreshing = false }

        when (type) {
            // Only arrests show a bond, from totalBond. Warrants share the Bio type and
            // BioActivity but pass null there.
            GenericExploreType.ARRESTS -> provider.getBookings("", 20, 0, { bookings ->
                present(bookings.map { bio ->
                    BioGridItem(bio.imageUrl, bio.firstName, bio.lastName, bio.totalBond()) { startActivity(BioActivity.newIntent(this, bio)) }
                })
            }, error)
            GenericExploreType.WARRANTS -> provider.getWarrants("", 20, 0, { warrants ->
                present(warrants.map { bio ->
                    BioGridItem(bio.imageUrl, bio.firstName, bio.lastName, null) { startActivity(BioActivity.newIntent(this, bio)) }
                })
            }, error)
            // bio may be null here. Then the image and first name pass as null and the last name
            // falls back to Unknown.
            GenericExploreType.MOST_WANTED -> provider.getMostWanted("", 20, 0, { mostWanted ->
                present(mostWanted.map { person ->
                    BioGridItem(person.bio?.imageUrl, person.bio?.firstName, person.bio?.lastName ?: "Unknown", null) { startActivity(MostWantedActivity.newIntent(this, person)) }
                })
            }, error)
            // The photo is the first image URL, or null when imageUrls is null or empty. A null
            // last name becomes an empty string.
            GenericExploreType.SEX_OFFENDERS -> provider.getSexOffenders("", 20, 0, { sexOffenders ->
                present(sexOffenders.map { sexOffender ->
                    BioGridItem(sexOffender.imageUrls?.firstOrNull(), sexOffender.firstName, sexOffender.lastName ?: "", null) { startActivity(SexOffenderActivity.newIntent(this, sexOffender)) }
                })
            }, error)
            // Every report row gets the same car_theft icon, and the !! expects that drawable to
            // exist.
            GenericExploreType.CRIME_REPORTS -> provider.getCrimeReports("", 20, 0, { crimeReports ->
                present(crimeReports.map { crimeReport ->
                    MultiLineItem(
                        crimeReport.type ?: "",
                        "${crimeReport.city}, ${crimeReport.state}",
                        getDrawable(R.drawable.car_theft)!!,
                        null
                    ) { startActivity(CrimeReportActivity.newIntent(this, crimeReport)) }
                })
            }, error)
            GenericExploreType.OFFICES -> provider.getOffices("", 20, 0, { offices ->
                present(offices.map { office ->
                    LocationItem(office.name ?: "", "${office.city}, ${office.state}", office.imageUrl) { startActivity(OfficeActivity.newIntent(this, office, null)) }
                })
            }, error)
            GenericExploreType.SHELTERS -> provider.getShelters("", 20, 0, { shelters ->
                present(shelters.map { shelter ->
                    LocationItem(shelter.name ?: "", "${shelter.city}, ${shelter.state}", shelter.imageUrl) { startActivity(ShelterActivity.newIntent(this, shelter, null)) }
                })
            }, error)
            // flatMap joins each group's header and rows into one list. For example, groups with 2
            // and 0 contacts give 3 items, since the empty group adds nothing.
            GenericExploreType.DIRECTORY -> provider.getDirectoryGroups("", 20, 0, { groups ->
                present(groups.flatMap { directoryItemsFor(it) })
            }, error)
        }
    }

    /**
     * A department header, then one row per contact showing name, title and phone. A group with
     * no contacts adds nothing.
     */
    private fun directoryItemsFor(group: DirectoryGroup): List<GenericListItem> {
        // Both a null and an empty contact list end here, so no header is ever shown without rows
        // under it.
        if (group.contacts.isNullOrEmpty()) {
            return listOf()
        }
        val items: MutableList<GenericListItem> = mutableListOf(GenericSectionHeaderItem(group.department, null))
        group.contacts?.forEach { entry ->
            val row = TwoColumnSubtextListItem("${entry.firstName} ${entry.lastName}", entry.title ?: "", entry.phone ?: "")
            // Each row's listener holds its own entry, so a tap dials that row's number.
            row.clickListener = { dial(entry) }
            items.add(row)
        }
        return items
    }

    private fun present(items: List<GenericListItem>) {
        binding.srlExploreList.isRefreshing = false
        // A new adapter is set on each load, so the list shows exactly the latest response and is
        // not merged with earlier ones.
        binding.rvGenericBioGrid.adapter = GenericListAdapter(items)
    }

    private fun dial(directoryEntry: DirectoryEntry) {
        // ACTION_DIAL only opens the dialer with the number filled in, as in SearchActivity.
        val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:${directoryEntry.phone}"))
        startActivity(intent)
    }
}
