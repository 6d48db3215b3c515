// Stand-in for Twitter Kit (tweet-ui), which no registry here serves: TweetTimelineRecyclerViewAdapter,
// an androidx RecyclerView adapter that loads its timeline on a background thread and shows one
// plain text row per tweet (user, text, date).
package com.twitter.sdk.android.tweetui

import android.content.Context
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.ContextThemeWrapper
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

class TweetTimelineRecyclerViewAdapter private constructor(context: Context?,
                                                           timeline: Timeline<Tweet>?,
                                                           private val viewStyle: Int)
    : RecyclerView.Adapter<TweetTimelineRecyclerViewAdapter.TweetViewHolder>() {

    private var tweets: List<Tweet> = emptyList()

    init {
        // Without a context or a timeline there is nothing to load, and the list stays empty.
        if (context != null && timeline != null) load(context.applicationContext, timeline)
    }

    private fun load(context: Context, timeline: Timeline<Tweet>) {
        val mainHandler = Handler(Looper.getMainLooper())
        val thread = Thread {
            try {
                val loaded = timeline.load(context)
                // The list and its notification change only on the main thread.
                mainHandler.post {
                    tweets = loaded
                    notifyDataSetChanged()
                }
            } catch (e: Exception) {
                // A failed load leaves the list empty.
                Log.w(TAG, "timeline not loaded", e)
            }
        }
        thread.isDaemon = true
        thread.start()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TweetViewHolder {
        val context = if (viewStyle != 0) ContextThemeWrapper(parent.context, viewStyle) else parent.context
        val padding = (PADDING_DP * parent.resources.displayMetrics.density).toInt()

        val textView = TextView(context)
        textView.layoutParams = RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
        textView.setPadding(padding, padding, padding, padding)
        return TweetViewHolder(textView)
    }

    override fun onBindViewHolder(holder: TweetViewHolder, position: Int) {
        val tweet = tweets[position]
        val user = listOfNotNull(tweet.user?.name, tweet.user?.screenName?.let { "@$it" }).joinToString(" ")
        holder.textView.text = listOfNotNull(user, tweet.text, tweet.createdAt).joinToString("\n")
    }

    override fun getItemCount(): Int {
        return tweets.size
    }

    class TweetViewHolder(val textView: TextView) : RecyclerView.ViewHolder(textView)

    class Builder(private val context: Context?) {
        private var timeline: Timeline<Tweet>? = null
        private var viewStyle = 0

        fun setTimeline(timeline: Timeline<Tweet>): Builder {
            this.timeline = timeline
            return this
        }

        fun setViewStyle(viewStyle: Int): Builder {
            this.viewStyle = viewStyle
            return this
        }

        fun build(): TweetTimelineRecyclerViewAdapter {
            return TweetTimelineRecyclerViewAdapter(context, timeline, viewStyle)
        }
    }

    companion object {
        private const val TAG = "TweetTimeline"
        private const val PADDING_DP = 12
    }
}
