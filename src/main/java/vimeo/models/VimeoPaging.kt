package vimeo.models

/**
 * Links to the other pages of a collection; no member of it is read, so it holds none.
 */
class VimeoPaging
