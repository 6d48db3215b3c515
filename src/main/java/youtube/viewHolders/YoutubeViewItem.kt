/*
 * Wraps a YouTube item, an uploader image URL and an optional click listener as a generic list
 * entry that builds its own row holder.
 */
package youtube.viewHolders

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import edu.ua.caps.tcsopublic.databinding.ListItemYoutubeItemBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItem
import youtube.models.YoutubeItem

class YoutubeViewItem(var item: YoutubeItem, var userImageUrl: String?, override var clickListener: (() -> Unit)? = null) : GenericListItem {
    override fun viewHolder(parent: ViewGroup?): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent?.context)

        // Passing false for attachToParent leaves attaching the row view to the RecyclerView.
        val binding = ListItemYoutubeItemBinding.inflate(inflater, parent, false)
        return YoutubeItemViewHolder(binding)
    }
}
