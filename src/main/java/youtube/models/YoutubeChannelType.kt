/*
 * Enum pairing each channel type constant with its lowercase string value, held in type.
 */
package youtube.models

enum class YoutubeChannelType(val type: String) {
    ANY("any"),
    SHOW("show")
}
