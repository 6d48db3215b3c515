/*
 * Mutable holder of channel text, display flags and featured-channel URLs; all ten fields are
 * required and non-null.
 */
package youtube.models

class YoutubeChannel(
    var title: String,
    var description: String,
    var keywords: String,
    var showRelatedChannels: Boolean,
    var showBrowseView: Boolean,
    var featuredChannelsTitle: String,
    var featuredChannelsUrls: List<String>,
    var unsubscribedTrailer: String,
    var profileColor: String,
    var country: String
)
