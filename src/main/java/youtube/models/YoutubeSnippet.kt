/*
 * Groups the descriptive fields of an item; only liveBroadcastContent, localized and resourceId
 * are nullable, so every other field must be present.
 */
package youtube.models

class YoutubeSnippet(
    var publishedAt: String,
    var channelId: String,
    var title: String,
    var description: String,
    var thumbnails: YoutubeThumbnails,
    var channelTitle: String,
    var liveBroadcastContent: String?,
    var localized: YoutubeLocalized?,
    var tags: List<String>,
    var categoryId: String,
    var defaultAudioLanguage: String,
    var resourceId: YoutubeResourceId?
)
