package edu.ua.caps.tcsopublic.interfaces.genericList

import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

/**
 * One row of a GenericListAdapter: it makes its own view holder, and a tap on the row runs
 * clickListener when it is set.
 */
interface GenericListItem {
    var clickListener: (() -> Unit)?
    fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder
}
