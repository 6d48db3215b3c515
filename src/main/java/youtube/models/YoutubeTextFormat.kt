/*
 * Two text formats, with PLAIN_TEXT mapped to the camelCase string plainText.
 */
package youtube.models

enum class YoutubeTextFormat(val type: String) {
    HTML("html"),
    PLAIN_TEXT("plainText")

}
