/*
 * Mutable holder for one result entry: kind and etag are required, while both id forms and every
 * detail section are nullable.
 */
package youtube.models

class YoutubeItem (
    var kind: String,
    var etag: String,
    var simpleId: String?,
    var id: YoutubeItemId?,
    var snippet: YoutubeSnippet?,
    var brandingSettings: YoutubeBrandingSettings?,
    var contentDetails: YoutubeContentDetails?,
    var topicDetails: YoutubeTopicDetails?,
    var status: YoutubeStatus?,
    var statistics: YoutubeStatistics?
)
