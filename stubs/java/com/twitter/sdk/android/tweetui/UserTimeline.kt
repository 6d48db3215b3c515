// Stand-in for Twitter Kit (tweet-ui), which no registry here serves: UserTimeline, the tweets of
// one screen name, fetched from the server at the tw__api_url resource.
package com.twitter.sdk.android.tweetui

import android.content.Context

import com.google.gson.Gson

import java.io.IOException
import java.net.HttpURLConnection
import java.net.URL
import java.net.URLEncoder

class UserTimeline private constructor(private val screenName: String?) : Timeline<Tweet> {

    /**
     * Throws IOException when the server cannot be reached or does not answer 200.
     */
    override fun load(context: Context): List<Tweet> {
        // Looked up by name: the resource is merged into the app's R, which a library cannot name.
        val apiUrl = context.getString(context.resources.getIdentifier("tw__api_url", "string", context.packageName))
        val url = URL(apiUrl + "statuses/user_timeline.json?screen_name=" + URLEncoder.encode(screenName ?: "", "UTF-8"))

        val connection = url.openConnection() as HttpURLConnection
        try {
            if (connection.responseCode != HttpURLConnection.HTTP_OK)
                throw IOException("user timeline of $screenName: HTTP ${connection.responseCode}")
            return connection.inputStream.bufferedReader().use {
                Gson().fromJson(it, Array<Tweet>::class.java).toList()
            }
        } finally {
            connection.disconnect()
        }
    }

    class Builder {
        private var screenName: String? = null

        fun screenName(screenName: String?): Builder {
            this.screenName = screenName
            return this
        }

        fun build(): UserTimeline {
            return UserTimeline(screenName)
        }
    }
}
