/*
 * Fills a crime report header row from a CrimeReportHeaderItem with the report type, a two-line
 * address, the case number and the report date.
 */
package edu.ua.caps.tcsopublic.viewHolders

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemCrimeReportHeaderBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder

class CrimeReportHeaderItemHolder(val itemBinding: ListItemCrimeReportHeaderBinding): RecyclerView.ViewHolder(itemBinding.root), GenericListItemHolder<CrimeReportHeaderItem> {
    override fun bindView(item: CrimeReportHeaderItem) {
        itemBinding.tvListItemCrimeReportHeaderName.text = item.crimeReport.type
        // For example, street "1 Main St", city "Tuscaloosa", state "AL" and zip "35401" give "1
        // Main St", a line break, then "Tuscaloosa, AL 35401".
        itemBinding.tvListItemCrimeReportHeaderSubtitle.text = "${item.crimeReport.street}\n${item.crimeReport.city}, ${item.crimeReport.state} ${item.crimeReport.zip}"

        itemBinding.tvCrimeReportIdentifier.text = item.crimeReport.caseNumber
        // The date is shown using the reportDate type's own toString format.
        itemBinding.tvCrimeReportTime.text = item.crimeReport.reportDate.toString()
    }
}
