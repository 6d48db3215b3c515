/*
 * Enum with a single chart constant that carries its camel-case string in type.
 */
package youtube.models

enum class YoutubeChart(val type: String) {
    MOST_POPULAR("mostPopular")
}
