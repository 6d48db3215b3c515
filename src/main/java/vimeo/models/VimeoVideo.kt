/*
 * Holds one video's fields as read from the Vimeo API, plus a helper that turns its duration in
 * seconds into minutes and zero-padded seconds.
 */
package vimeo.models

class VimeoVideo(var uri: String,
                 var name: String,
                 var description: String?,
                 var link: String,
                 var duration: Int,
                 var width: Int,
                 var language: String?,
                 var height: Int,
                 var embed: VimeoEmbed,
                 var created_time: String,
                 var modified_time: String,
                 var release_time: String,
                 var content_rating: List<String>,
                 var license: String?,
                 var privacy: VimeoPrivacyPolicy,
                 var pictures: VimeoPictureCollection,
                 var stats: VimeoVideoStatistics) {

    fun formattedDuration(): String {
        // Example: duration 125 gives 125/60 = 2 and 125%60 = 5, so "2:05"; minutes never roll
        // into hours, so 3725 gives "62:05".
        return "${duration/60}:${"%02d".format(duration%60)}"
    }
}
