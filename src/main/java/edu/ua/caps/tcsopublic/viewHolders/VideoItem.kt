/*
 * Wraps a TcsoVideo and an optional click listener as a generic list entry; viewHolder inflates
 * the video row and returns a VideoItemHolder built on that binding, and the video itself is not
 * read here.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemVideoBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem
import edu.ua.caps.tcsopublic.models.app.TcsoVideo

class VideoItem(
    var video: TcsoVideo,
    override var clickListener: (() -> Unit)?
) : GenericListItem {
    override fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val itemBinding = ListItemVideoBinding
            .inflate(LayoutInflater.from(parent?.context), parent, false)
        return VideoItemHolder(itemBinding)
    }
}
