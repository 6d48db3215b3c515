/*
 * Caption choices mapped to strings, with CLOSED_CAPTION becoming closedCaption.
 */
package youtube.models

enum class YoutubeVideoCaption(val type: String) {
    ANY("any"),
    CLOSED_CAPTION("closedCaption"),
    NONE("none")
}
