/*
 * Holds three non-null thumbnail sizes: default, medium and high.
 */
package youtube.models

class YoutubeThumbnails(
    var default: YoutubeThumbnail,
    var medium: YoutubeThumbnail,
    var high: YoutubeThumbnail
)
