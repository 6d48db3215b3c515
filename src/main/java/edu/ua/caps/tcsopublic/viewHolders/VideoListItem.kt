/*
 * Stands for a horizontal strip of videos as a single entry in a generic list. viewHolder inflates
 * the strip layout and wraps it in a VideoListItemHolder, which later reads videos and activity
 * from this item at bind time. goTo is the click target for each video and opens its URL with an
 * ACTION_VIEW intent, so the system chooses the app that handles it.
 */
package edu.ua.caps.tcsopublic.viewHolders

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.databinding.ListItemVideoListBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem
import edu.ua.caps.tcsopublic.models.app.TcsoVideo

class VideoListItem (var videos:List<TcsoVideo>, var activity: Activity): GenericListItem{
    override var clickListener: (() -> Unit)? = null

    override fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        // attachToParent is false because RecyclerView adds the holder's view to the parent
        // itself.
        val binding = ListItemVideoListBinding.inflate(
            LayoutInflater.from(parent?.context),
            parent,
            false
        )

        return VideoListItemHolder(binding)
    }

    fun goTo(video:TcsoVideo){
        // startActivity throws ActivityNotFoundException when no installed app can handle this
        // URI.
        val viewIntent = Intent(Intent.ACTION_VIEW, Uri.parse(video.url))

        // From within the activity context
        activity.startActivity(viewIntent)
    }
}
