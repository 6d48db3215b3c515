/*
 * Holds a video's statistics, of which only the play count is kept.
 */
package vimeo.models

class VimeoVideoStatistics(var plays: Int)
