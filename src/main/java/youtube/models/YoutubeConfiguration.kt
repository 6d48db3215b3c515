/*
 * Holds one mutable API key string, with no validation or default.
 */
package youtube.models

class YoutubeConfiguration(var apiKey: String)
