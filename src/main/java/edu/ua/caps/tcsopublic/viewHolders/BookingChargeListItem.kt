/*
 * Defines a list entry that carries a booking charge or a warrant charge and builds the
 * BookingChargeItemHolder that displays it.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemBookingChargeBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem
import edu.ua.caps.tcsopublic.models.dtos.BookingCharge
import edu.ua.caps.tcsopublic.models.dtos.WarrantCharge

import kotlin.Unit

/**
 * Both charges are nullable; the holder shows the booking charge if it is present, otherwise the
 * warrant charge.
 */
class BookingChargeListItem(var bookingCharge: BookingCharge?, var warrantCharge: WarrantCharge?, override var clickListener: (() -> Unit)? = null): GenericListItem {
    override fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // attachToRoot is false because the RecyclerView attaches the row view itself.
        val itemBinding = ListItemBookingChargeBinding.inflate(LayoutInflater.from(parent?.context), parent, false)
        return BookingChargeItemHolder(itemBinding)
    }
}
