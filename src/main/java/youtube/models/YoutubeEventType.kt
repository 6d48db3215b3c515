/*
 * Enum pairing each event state constant with its lowercase string, held in type.
 */
package youtube.models

enum class YoutubeEventType(val type: String) {
    COMPLETED("completed"),
    LIVE("live"),
    UPCOMING("upcoming")
}
