/*
 * Pairs each video type option with the string value it carries.
 */
package youtube.models

enum class YoutubeVideoType(val type: String) {
    ANY("any"),
    EPISODE("episode"),
    MOVIE("movie")
}
