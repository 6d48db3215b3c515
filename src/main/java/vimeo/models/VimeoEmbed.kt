package vimeo.models

/**
 * A video's embed settings; no member of it is read, so it holds none.
 */
class VimeoEmbed
