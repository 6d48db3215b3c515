// Stand-in for Twitter Kit (tweet-ui), which no registry here serves: Tweet, one post of a
// timeline as the replacement server's JSON gives it.
package com.twitter.sdk.android.tweetui

import com.google.gson.annotations.SerializedName

class Tweet(val id: Long,
            @SerializedName("created_at") val createdAt: String?,
            val text: String?,
            val user: User?) {

    class User(val name: String?,
               @SerializedName("screen_name") val screenName: String?)
}
