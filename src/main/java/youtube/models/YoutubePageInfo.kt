/*
 * Holds paging counts: the total number of results and how many come per page.
 */
package youtube.models

class YoutubePageInfo(
    var totalResults: Int,
    var resultsPerPage: Int
)
