package vimeo.models

/**
 * The client credentials used by authorize, and the user whose videos getVideos lists.
 */
class VimeoConfiguration(var clientId: String,
                         var clientSecret: String,
                         var user: String)
