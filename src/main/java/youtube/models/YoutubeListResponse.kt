/*
 * Holds one page of listed items, with nullable tokens for the pages before and after, plus paging
 * counts.
 */
package youtube.models

class YoutubeListResponse(
    var kind: String,
    var etag: String,
    var nextPageToken: String?,
    var prevPageToken: String?,
    var regionCode: String?,
    var pageInfo: YoutubePageInfo,
    var items: List<YoutubeItem>
)
