// Stand-in for Twitter Kit (twitter-core), which no registry here serves: Twitter.initialize,
// which logs the app's configuration when it asks for debug output. Timelines read their server
// address from resources, so nothing else needs it.
package com.twitter.sdk.android.core

object Twitter {

    private const val TAG = "Twitter"

    fun initialize(config: TwitterConfig) {
        if (config.debug) {
            config.logger?.d(TAG, "initialized for ${config.context.packageName}, key set: ${config.twitterAuthConfig != null}")
        }
    }
}
