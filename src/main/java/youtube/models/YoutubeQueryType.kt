/*
 * Names three kinds of result, channel, playlist or video, as lowercase strings in type.
 */
package youtube.models

enum class YoutubeQueryType(val type: String) {
    CHANNEL("channel"),
    PLAYLIST("playlist"),
    VIDEO("video")
}
