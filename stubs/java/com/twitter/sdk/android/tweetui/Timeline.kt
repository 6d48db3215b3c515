// Stand-in for Twitter Kit (tweet-ui), which no registry here serves: Timeline, a source of items
// that an adapter loads.
package com.twitter.sdk.android.tweetui

import android.content.Context

interface Timeline<T> {
    /**
     * Fetches the items, newest first. It blocks on the network, so call it off the main thread.
     */
    fun load(context: Context): List<T>
}
