/*
 * Fills a grid cell from a BioGridItem: Glide loads the image URL into the image view, the name is
 * joined from its parts, and the bond amount is shown as currency.
 */
package edu.ua.caps.tcsopublic.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import edu.ua.caps.tcsopublic.databinding.ListItemBioGridBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder
import edu.ua.caps.tcsopublic.models.extensions.toCurrencyString

class BioGridItemHolder(val itemBinding: ListItemBioGridBinding): RecyclerView.ViewHolder(itemBinding.root), GenericListItemHolder<BioGridItem> {

    override fun bindView(item: BioGridItem) {

        Glide.with(itemView.context).load(item.imageUrl).into(itemBinding.ivListItemBioImage)

        // A null first name shows the last name alone: null and "B" give "B", while "A" and "B"
        // give "A B".
        val firstName = if (item.firstName == null) item.lastName else "${item.firstName} ${item.lastName}"
        itemBinding.tvListItemBioFirstName.text = firstName
        // Text is set in both branches so a recycled cell never keeps an earlier amount; null and
        // 0 both end up blank, and 2500 shows as "$2,500".
        item.bondAmount.let {
            if (it != null) {
                itemBinding.tvListItemBioBondAmount.text = it.toCurrencyString()
            } else {
                itemBinding.tvListItemBioBondAmount.text = ""
            }
        }

    }

}
