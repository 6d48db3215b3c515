package youtube.models

/**
 * The snippet's localized text; no member of it is read, so it holds none.
 */
class YoutubeLocalized
