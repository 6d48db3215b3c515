// Stand-in for Twitter Kit (twitter-core), which no registry here serves: TwitterAuthConfig, the
// app's consumer key and secret.
package com.twitter.sdk.android.core

class TwitterAuthConfig(private val consumerKey: String, private val consumerSecret: String)
