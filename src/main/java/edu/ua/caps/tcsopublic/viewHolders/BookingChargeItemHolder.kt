/*
 * Shows one charge row, either a booking charge or a warrant charge, in a recycled list row.
 * bindView picks which display method runs, and each one writes the same two text views: a
 * description and a details block. The description falls back to "N/A" when it is missing.
 */
package edu.ua.caps.tcsopublic.viewHolders

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemBookingChargeBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder
import edu.ua.caps.tcsopublic.models.dtos.BookingCharge
import edu.ua.caps.tcsopublic.models.dtos.WarrantCharge
import edu.ua.caps.tcsopublic.models.extensions.toCurrencyString

/**
 * Binds a BookingChargeListItem into the shared charge layout held by itemBinding.
 */
class BookingChargeItemHolder(val itemBinding: ListItemBookingChargeBinding): RecyclerView.ViewHolder(itemBinding.root), GenericListItemHolder<BookingChargeListItem> {
    /**
     * If both charges are null, nothing is written, so a recycled row keeps the text it last
     * showed.
     */
    override fun bindView(item: BookingChargeListItem) {
        item.bookingCharge?.let { bookingCharge ->
            displayBookingChargeFor(bookingCharge)

            // This return means a booking charge wins when an item carries both kinds of charge.
            return
        }

        item.warrantCharge?.let { warrantCharge ->
            displayWarrantChargeFor(warrantCharge)

            return
        }
    }

    fun displayBookingChargeFor(bookingCharge: BookingCharge) {
        itemBinding.tvListItemBookingChargeDescription.text = bookingCharge.chargeDescription?.uppercase() ?: "N/A"

        // Bond details are shown only when both the amount and the type code are present;
        // otherwise they are left empty.
        itemBinding.tvListItemBookingChargeDetails.text = ""
        if (bookingCharge.bondAmount == null) { return }
        if (bookingCharge.bondTypeCode == null) { return }

        // For example, an amount and a type code of "CASH" give the currency string, then a
        // newline, then CASH.
        var chargeBondDetailsText = bookingCharge.bondAmount?.toCurrencyString() ?: ""
        chargeBondDetailsText += "\n${bookingCharge.bondTypeCode}"

        itemBinding.tvListItemBookingChargeDetails.text = chargeBondDetailsText
    }

    fun displayWarrantChargeFor(warrantCharge: WarrantCharge) {
        itemBinding.tvListItemBookingChargeDescription.text = warrantCharge.charge?.uppercase() ?: "N/A"
        // Warrant details always show the id and the number on two lines, with no check for
        // missing bond data.
        itemBinding.tvListItemBookingChargeDetails.text = "${warrantCharge.id}\n${warrantCharge.number}"
    }


}
