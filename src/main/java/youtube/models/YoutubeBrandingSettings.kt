/*
 * Mutable holder grouping a channel, its images and a list of hints.
 */
package youtube.models

class YoutubeBrandingSettings(
    var channel: YoutubeChannel,
    var image: YoutubeChannelImage,
    var hints: List<YoutubeProperty>
)
