/*
 * Three safe-search levels, each mapped to its lowercase string in type.
 */
package youtube.models

enum class YoutubeSafeSearch(val type: String) {
    MODERATE("moderate"),
    NONE("none"),
    STRICT("strict")
}
