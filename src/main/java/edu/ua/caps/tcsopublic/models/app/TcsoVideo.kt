package edu.ua.caps.tcsopublic.models.app

/**
 *  Structure to hold data relating to videos
 */
class TcsoVideo(
        var name: String, // name of video
        var url: String, // video url
        var imageUrl: String?, // image url, may not be available
        var duration: String) // video duration
