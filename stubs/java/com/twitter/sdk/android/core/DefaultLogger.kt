// Stand-in for Twitter Kit (twitter-core), which no registry here serves: DefaultLogger, a logger
// that writes to android.util.Log the messages at or above its level.
package com.twitter.sdk.android.core

import android.util.Log

class DefaultLogger(private val logLevel: Int) {

    fun d(tag: String, message: String) {
        if (logLevel <= Log.DEBUG) Log.d(tag, message)
    }
}
