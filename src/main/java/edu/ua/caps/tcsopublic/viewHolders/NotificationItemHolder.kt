/*
 * Copies a notification's title, body and date into the row's three text views; bindView does not
 * attach the item's click listener.
 */
package edu.ua.caps.tcsopublic.viewHolders

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemNotificationBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder

class NotificationItemHolder(val itemBinding: ListItemNotificationBinding) : RecyclerView.ViewHolder(itemBinding.root), GenericListItemHolder<NotificationItem> {
    override fun bindView(item: NotificationItem){

        // Every field is assigned on each bind, so a recycled row never keeps stale text.
        itemBinding.tvListItemNotificationTitle.text = item.title
        itemBinding.tvListItemNotificationBody.text = item.body
        itemBinding.tvListItemNotificationDate.text = item.date
    }

    fun delete(position: Int) {

    }
}
