/*
 * Dimension choices whose strings start with digits, 2d and 3d, unlike their constant names.
 */
package youtube.models

enum class YoutubeVideoDimension(val type: String) {
    TWO_DIMENSIONAL("2d"),
    THREE_DIMENSIONAL("3d"),
    ANY("any")
}
