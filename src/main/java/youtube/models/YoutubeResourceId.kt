/*
 * Pairs a kind string with a videoId string, and neither can be null.
 */
package youtube.models

class YoutubeResourceId(
    var kind: String,
    var videoId: String
)
