/*
 * Definition choices any, high or standard, each kept as a lowercase string.
 */
package youtube.models

enum class YoutubeVideoDefinition(val type: String) {
    ANY("any"),
    HIGH("high"),
    STANDARD("standard")
}
