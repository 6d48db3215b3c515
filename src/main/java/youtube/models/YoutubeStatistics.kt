/*
 * Holds counts as nullable strings rather than numbers, so callers must parse them; only
 * hiddenSubscriberCount is a non-null Boolean.
 */
package youtube.models

class YoutubeStatistics(
    var commentCount: String?,
    var dislikeCount: String?,
    var favoriteCount: String?,
    var hiddenSubscriberCount: Boolean,
    var likeCount: String?,
    var subscriberCount: String?,
    var videoCount: String?,
    var viewCount: String?
)
