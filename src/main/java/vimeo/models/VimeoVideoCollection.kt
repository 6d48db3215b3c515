/*
 * Holds one page of a user's video list with its counts and paging details.
 */
package vimeo.models

class VimeoVideoCollection(var total: Int,
                           var page: Int,
                           var per_page: Int,
                           var paging: VimeoPaging,
                           var data: List<VimeoVideo>)
