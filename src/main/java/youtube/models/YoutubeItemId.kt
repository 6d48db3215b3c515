/*
 * Mutable holder pairing a kind string with a required video id.
 */
package youtube.models

class YoutubeItemId(
    var kind: String,
    var videoId: String
)
