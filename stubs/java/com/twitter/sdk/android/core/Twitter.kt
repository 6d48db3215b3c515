// Stand-in for Twitter Kit (twitter-core), which no registry here serves: Twitter.initialize,
// which keeps the app's configuration. Timelines read their server address from resources, so
// nothing else needs it.
package com.twitter.sdk.android.core

object Twitter {

    private const val TAG = "Twitter"

    private var config: TwitterConfig? = null

    fun initialize(config: TwitterConfig) {
        this.config = config
        if (config.debug) {
            config.logger?.d(TAG, "initialized for ${config.context.packageName}, key set: ${config.twitterAuthConfig != null}")
        }
    }
}
