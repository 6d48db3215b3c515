/*
 * Pairs each syndication filter option with the string value it carries.
 */
package youtube.models

enum class YoutubeVideoSyndicated(val type: String) {
    ANY("any"),
    IS_TRUE("true")
}
