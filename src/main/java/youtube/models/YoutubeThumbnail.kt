/*
 * Describes one image by its url string and integer width and height.
 */
package youtube.models

class YoutubeThumbnail(
    var url: String,
    var width: Int,
    var height: Int
)
