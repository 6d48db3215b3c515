/*
 * Holds the title, body and date of one notification and inflates a ListItemNotificationBinding
 * into a NotificationItemHolder; unlike the list items that implement GenericListItem, its
 * listener takes an Int.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemNotificationBinding

class NotificationItem(
        val title: String,
        val body: String,
        val date: String,
        var clickListener: ((Int) -> Unit)?){

    fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemBinding = ListItemNotificationBinding.inflate(
                LayoutInflater.from(parent?.context), parent, false
        )
        return NotificationItemHolder(itemBinding)
    }

    /**
     * Reading hold before anything assigns it throws UninitializedPropertyAccessException, and
     * viewHolder does not assign it.
     */
    lateinit var hold: NotificationItemHolder
}
