// Stand-in for Twitter Kit (twitter-core), which no registry here serves: TwitterConfig and its
// Builder, the settings handed to Twitter.initialize.
package com.twitter.sdk.android.core

import android.content.Context

class TwitterConfig private constructor(val context: Context,
                                        val logger: DefaultLogger?,
                                        val twitterAuthConfig: TwitterAuthConfig?,
                                        val debug: Boolean) {

    class Builder(context: Context) {
        private val context = context.applicationContext
        private var logger: DefaultLogger? = null
        private var twitterAuthConfig: TwitterAuthConfig? = null
        private var debug = false

        /**
         * Accepts only DefaultLogger in this stub, whereas Twitter Kit's Builder takes any Logger.
         */
        fun logger(logger: DefaultLogger): Builder {
            this.logger = logger
            return this
        }

        fun twitterAuthConfig(twitterAuthConfig: TwitterAuthConfig): Builder {
            this.twitterAuthConfig = twitterAuthConfig
            return this
        }

        fun debug(debug: Boolean): Builder {
            this.debug = debug
            return this
        }

        fun build(): TwitterConfig {
            return TwitterConfig(context, logger, twitterAuthConfig, debug)
        }
    }
}
