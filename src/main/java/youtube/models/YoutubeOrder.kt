/*
 * Maps each ordering choice to a string kept in type.
 */
package youtube.models

enum class YoutubeOrder(val type: String) {
    ALPHABETICAL("alphabetical"),
    DATE("date"),
    RATING("rating"),
    RELEVANCE("relevance"),
    TITLE("title"),
    UNREAD("unread"),
    /**
     * The string drops the underscore and uses camelCase, so VIDEO_COUNT gives videoCount and
     * lowercasing the name would not reproduce it.
     */
    VIDEO_COUNT("videoCount"),
    VIEW_COUNT("viewCount")
}
