/*
 * Binds one video to a list row: Glide loads the video's image URL into the thumbnail view off the
 * main thread, and the duration text is shown as stored.
 */
package edu.ua.caps.tcsopublic.viewHolders

import androidx.recyclerview.widget.RecyclerView

import com.bumptech.glide.Glide

import edu.ua.caps.tcsopublic.databinding.ListItemVideoBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder

public class VideoItemHolder(val itemBinding: ListItemVideoBinding) : RecyclerView.ViewHolder(itemBinding.root),
    GenericListItemHolder<VideoItem> {
    override fun bindView(item: VideoItem) {
        Glide.with(itemView.context)
            .load(item.video.imageUrl)
            .into(itemBinding.ivListItemVideo)

        // The duration is shown exactly as held on the video; no formatting is done here.
        itemBinding.tvListItemVideoDuration.text = item.video.duration
    }
}
