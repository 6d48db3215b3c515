/*
 * Pairs each embeddable filter option with the string value it carries.
 */
package youtube.models

enum class YoutubeVideoEmbeddable(val type: String) {
    ANY("any"),
    IS_TRUE("true")
}
