/*
 * Fills an office header row with the office image loaded through Glide, plus its name, address
 * and phone number.
 */
package edu.ua.caps.tcsopublic.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import edu.ua.caps.tcsopublic.databinding.ListItemOfficeHeaderBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder

class OfficeHeaderItemHolder(val itemBinding: ListItemOfficeHeaderBinding) : RecyclerView.ViewHolder(itemBinding.root), GenericListItemHolder<OfficeHeaderItem> {
    override fun bindView(item: OfficeHeaderItem){

        Glide.with(itemView.context).load(item.office.imageUrl).into(itemBinding.ivListItemOffice)
        itemBinding.tvListItemOfficeName.text = item.office.name
        // Builds two lines, street then city, state and zip, for example 1 Main St, a line break,
        // then Springfield, ST 12345; the fields marked !! throw NullPointerException when null,
        // while a null zip becomes empty.
        itemBinding.tvListItemOfficeAddress.text = "${item.office.addressLine1!!}\n${item.office.city!!}, ${item.office.state!!} ${item.office.zip ?: ""}"
        itemBinding.tvListItemOfficePhoneNumber.text = item.office.phoneNumber

    }

}
