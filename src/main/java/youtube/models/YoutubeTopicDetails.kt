/*
 * Holds two non-null string lists, one of topic ids and one of topic categories.
 */
package youtube.models

class YoutubeTopicDetails(
    var topicIds: List<String>,
    var topicCategories: List<String>
)
