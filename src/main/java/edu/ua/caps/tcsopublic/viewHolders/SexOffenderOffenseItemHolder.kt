/*
 * Fills an offense row from a SexOffenderOffenseItem, putting fixed fallback text in place of a
 * null description, comments or conviction date.
 */
package edu.ua.caps.tcsopublic.viewHolders

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemSexOffenderOffenseBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder

import java.text.SimpleDateFormat
import java.util.Locale

class SexOffenderOffenseItemHolder(
    val itemBinding: ListItemSexOffenderOffenseBinding
) : RecyclerView.ViewHolder(itemBinding.root), GenericListItemHolder<SexOffenderOffenseItem> {
    override fun bindView(item: SexOffenderOffenseItem) {
        itemBinding.tvListItemSexOffenderOffenseDescription.text =
            item.offense.sentence?.description ?: "N/A"
        itemBinding.tvListItemSexOffenderOffenseDetails.text =
            item.offense.comments ?: "No further information available"

        // Locale.US keeps the month abbreviation in English whatever the device locale.
        val dateFormat = SimpleDateFormat("dd MMM yyyy", Locale.US)
        // A leading newline puts the id on its own line under the date; with no sentence or no id
        // this is empty.
        val sentenceId = item.offense.sentence?.id?.let { "\n$it" } ?: ""
        // Example: a conviction date of 5 Mar 2019 with sentence id 42 gives "05 Mar 2019\n42"; a
        // null date gives "Unknown" and drops the id too.
        val dateOfConviction = item.offense.convictionDate
            ?.let {
                "${dateFormat.format(it)}$sentenceId"
            }
            ?: "Unknown"

        itemBinding.tvListItemSexOffenderOffenseDate.text = dateOfConviction
    }
}
