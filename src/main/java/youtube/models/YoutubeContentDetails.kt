/*
 * Holds a mutable content-details record and renders its "PT…M…S" duration text as
 * minutes:seconds. formattedDuration locates each part with substring lookups between the PT, H, M
 * and S markers, then pads the seconds through twoDigitTime.
 */
package youtube.models

import org.apache.commons.lang3.StringUtils

class YoutubeContentDetails(
    var relatedPlaylists: YoutubeRelatedPlaylists,
    var itemCount: Int,
    var duration: String?,
    var dimension: String?,
    var definition: String?,
    var caption: String?,
    var licensedContent: Boolean,
    var projection: String?
){
    /**
     * Returns "0:00" for null. Otherwise "PT4M13S" gives "4:13", "PT5M" gives "5:00" because no
     * seconds sit between M and S, and "PT5S" gives "0:05". Text after PT with none of the H, M or
     * S markers yields an empty string.
     */
    fun formattedDuration(): String {
        if(duration == null) {
            return "0:00"
        }

        var time = ""
        var hours = StringUtils.substringBetween(duration, "PT", "H")
        var min = StringUtils.substringBetween(duration, "PT", "M")
        var seconds = StringUtils.substringBetween(duration, "PT", "S")

        if(hours != null) {
            // durations of an hour or more are left empty
        } else if(min != null) {
            time = "$min:"

            val sec = StringUtils.substringBetween(duration, "M", "S")
            if(sec != null) {
                time += twoDigitTime(sec)
            } else {
                time += "00"
            }
        } else if(seconds != null) {
            time = "0:" + twoDigitTime(seconds)
        }

        return time
    }

    /**
     * Prefixes one zero to a value below ten, so "7" becomes "07". Text that does not parse as an
     * integer is returned unchanged.
     */
    fun twoDigitTime(timeString: String): String {
        return try {
            if(Integer.parseInt(timeString) < 10)
                "0$timeString"
            else
                timeString
        } catch (ex: Exception) {
            timeString
        }
    }
}
