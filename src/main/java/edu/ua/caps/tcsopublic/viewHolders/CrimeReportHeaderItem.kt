/*
 * Defines a list entry that wraps one CrimeReport and supplies a CrimeReportHeaderItemHolder for
 * it, so the report shows as a header row in the generic list.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemCrimeReportHeaderBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem
import edu.ua.caps.tcsopublic.models.dtos.CrimeReport

import kotlin.Unit

class CrimeReportHeaderItem(var crimeReport: CrimeReport, override var clickListener: (() -> Unit)?): GenericListItem {
    override fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // The row is inflated against parent but not attached, leaving the RecyclerView to add it.
        val headerBinding = ListItemCrimeReportHeaderBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return CrimeReportHeaderItemHolder(headerBinding)
    }
}
