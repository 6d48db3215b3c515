/*
 * Pairs each video license option with the string value it carries.
 */
package youtube.models

enum class YoutubeVideoLicense(val type: String) {
    ANY("any"),
    CREATIVE_COMMON("creativeCommon"),
    YOUTUBE("youtube")
}
