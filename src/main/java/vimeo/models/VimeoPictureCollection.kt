package vimeo.models

/**
 * A video's thumbnails; only base_link, the default picture's address, is read. It may be absent.
 */
class VimeoPictureCollection(var base_link: String?)
