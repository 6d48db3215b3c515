/*
 * Holds three non-null strings for uploads, watch history and watch later.
 */
package youtube.models

class YoutubeRelatedPlaylists(
    var uploads: String,
    var watchHistory: String,
    var watchLater: String
)
