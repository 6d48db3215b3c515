package vimeo.models

/**
 * A video's privacy settings; no member of it is read, so it holds none.
 */
class VimeoPrivacyPolicy
