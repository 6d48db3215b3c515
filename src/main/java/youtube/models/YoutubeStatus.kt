/*
 * Holds three status strings; isLinked is typed as a String rather than a Boolean.
 */
package youtube.models

class YoutubeStatus(
    var privacyStatus: String,
    var isLinked: String,
    var longUploadStatus: String

)
