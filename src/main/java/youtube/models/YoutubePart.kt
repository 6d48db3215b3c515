/*
 * Lists part names, each constant carrying a fixed string in type that is written in camelCase
 * rather than matching the constant name.
 */
package youtube.models

/**
 * type is read-only and set once per constant, so the string for a part is read from it rather
 * than built from name.
 */
enum class YoutubePart(val type: String) {
    AUDIT_DETAILS("auditDetails"),
    BRANDING_SETTINGS("brandingSettings"),
    CONTENT_DETAILS("contentDetails"),
    CONTENT_OWNER_DETAILS("contentOwnerDetails"),
    FILE_DETAILS("fileDetails"),
    ID("id"),
    INVIDEO_PROMOTION("invideoPromotion"),
    LIVE_STREAMING_DETAILS("liveStreamingDetails"),
    LOCALIZATIONS("localizations"),
    PLAYER("player"),
    PROCESSING_DETAILS("processingDetails"),
    RECORDING_DETAILS("recordingDetails"),
    SNIPPET("snippet"),
    STATISTICS("statistics"),
    STATUS("status"),
    /**
     * Multi-word names join into camelCase, so SUBSCRIBER_SNIPPET becomes subscriberSnippet.
     */
    SUBSCRIBER_SNIPPET("subscriberSnippet"),
    SUGGESTIONS("suggestions"),
    TOPIC_DETAILS("topicDetails")
}
