/*
 * Fills a strip row with a nested horizontal RecyclerView. Each TcsoVideo becomes a VideoItem
 * whose click lambda calls goTo on the owning VideoListItem.
 */
package edu.ua.caps.tcsopublic.viewHolders

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import edu.ua.caps.tcsopublic.adapters.GenericListAdapter
import edu.ua.caps.tcsopublic.databinding.ListItemVideoListBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder

public class VideoListItemHolder (val itemBinding: ListItemVideoListBinding) : RecyclerView.ViewHolder(itemBinding.root),
    GenericListItemHolder<VideoListItem> {
    override fun bindView(item: VideoListItem) {
        val list = item.videos.map { video ->
            VideoItem(video) {item.goTo(video)}
        }.toMutableList()

        // A new layout manager and a new adapter are set on every bind, so a recycled holder shows
        // only the latest item's videos.
        itemBinding.rvListItemVideo.layoutManager = LinearLayoutManager(item.activity, LinearLayoutManager.HORIZONTAL, false)
        itemBinding.rvListItemVideo.adapter = GenericListAdapter(list)
    }
}
