/*
 * Fills one list row with a video's high-resolution thumbnail and title, plus the uploader's
 * image. It also sets a line combining view count and publish time.
 */
package youtube.viewHolders

import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import edu.ua.caps.tcsopublic.databinding.ListItemYoutubeItemBinding
import edu.ua.caps.tcsopublic.interfaces.genericList.GenericListItemHolder

class YoutubeItemViewHolder(val itemBinding: ListItemYoutubeItemBinding) : RecyclerView.ViewHolder(itemBinding.root), GenericListItemHolder<YoutubeViewItem> {
    override fun bindView(item: YoutubeViewItem) {
        Glide.with(itemView.context).load(item.item.snippet?.thumbnails?.high?.url).into(itemBinding.ivListItemYoutubeContent)
        itemBinding.tvListItemYoutubeContent.text = item.item.snippet?.title

        Glide.with(itemView.context).load(item.userImageUrl).into(itemBinding.ivListItemYoutubeUser)

        // With no statistics the prefix is empty, so only publishedAt shows; a viewCount of 120
        // gives "120 views · " before it.
        val viewCount = item.item.statistics?.let { "${it.viewCount} views \u00b7 " } ?: ""
        itemBinding.tvListItemYoutubeAdditionalInfo.text = viewCount + item.item.snippet?.publishedAt
    }
}
