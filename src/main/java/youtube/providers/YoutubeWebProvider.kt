/*
 * Fetches a YouTube channel listing through a Retrofit interface built on the base provider's JSON
 * client. The base URL comes from string resources and the API key from the configuration.
 * getChannel turns the part and order enums into their strings and runs the request on a new
 * thread. It delivers the response or the failure to the callbacks on the Android main thread and
 * returns the subscription wrapped as an operation.
 */
package youtube.providers

import android.content.Context
import edu.ua.caps.tcsopublic.R
import edu.ua.caps.tcsopublic.data.core.interfaces.DataProviderOperation
import edu.ua.caps.tcsopublic.data.core.interfaces.DataProviderSubscription
import edu.ua.caps.tcsopublic.data.core.web.WebProvider
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import youtube.models.YoutubeConfiguration
import youtube.models.YoutubeListResponse
import youtube.models.YoutubeOrder
import youtube.models.YoutubePart

class YoutubeWebProvider(context: Context, private val configuration: YoutubeConfiguration): WebProvider(context, context.getString(R.string.youtube_api_url)) {

    private val youtubeApi = jsonRetrofit.create(YoutubeApi::class.java)

    fun getChannel(channelId: String,
                   parts: List<YoutubePart>,
                   maxResults: Int,
                   order: YoutubeOrder,
                   completion: (response: YoutubeListResponse) -> Unit = { },
                   error: (e: Throwable) -> Unit = { }
    ): DataProviderOperation {

        // Only each part's type string is passed on, in the caller's order.
        val partsString = parts.map { it.type }

        val observable = youtubeApi.getChannel(channelId, partsString, maxResults, order.type, configuration.apiKey)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        // The lambdas forward to completion or error, and both default to doing nothing.
        val subscription = observable.subscribe({ completion(it) }, { error(it) })

        return DataProviderSubscription(subscription)
    }

}
