/*
 * Duration choices any, long, medium and short, each kept as its lowercase string.
 */
package youtube.models

enum class YoutubeVideoDuration(val type: String) {
    ANY("any"),
    LONG("long"),
    MEDIUM("medium"),
    SHORT("short")
}
