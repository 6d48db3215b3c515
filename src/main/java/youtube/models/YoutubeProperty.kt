/*
 * Pairs a property name string with its string value; both are mutable.
 */
package youtube.models

class YoutubeProperty(
    var property: String,
    var value: String

)
