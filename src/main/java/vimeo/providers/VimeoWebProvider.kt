/*
 * Wraps the Vimeo endpoints in callback-style operations, running each request on a new thread and
 * delivering its result or error on the Android main thread. authorize has to succeed before
 * getVideos, because getVideos sends the access token that authorize stores as its bearer token.
 * Each call returns its Rx subscription wrapped in a DataProviderSubscription.
 */
package vimeo.providers

import android.content.Context
import android.util.Base64

import edu.ua.caps.tcsopublic.R
import edu.ua.caps.tcsopublic.data.core.interfaces.DataProviderOperation
import edu.ua.caps.tcsopublic.data.core.interfaces.DataProviderSubscription
import edu.ua.caps.tcsopublic.data.core.web.WebProvider

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

import vimeo.models.VimeoAuthorizationResponse
import vimeo.models.VimeoConfiguration
import vimeo.models.VimeoVideoCollection

/**
 * Implements the WebProvider class, providing access to the Vimeo backend through the DataProviderOperation interface.
 */
class VimeoWebProvider(context: Context, private val configuration: VimeoConfiguration) : WebProvider(context, context.getString(R.string.vimeo_api_url)) {

    //region Private properties
    private val vimeoApi = jsonRetrofit.create(VimeoApi::class.java)
    /**
     * Set only by a successful authorize and null until then; getVideos reads it.
     */
    private var authorizationResponse: VimeoAuthorizationResponse? = null
    //endregion

    //region Authentication methods
    fun authorize(completion: (authorization: VimeoAuthorizationResponse)->Unit, error: (e: Throwable)->Unit): DataProviderOperation {
        // Base64.DEFAULT wraps long output and ends with a newline, so newlines are stripped to
        // keep the Basic credential on a single header line.
        val code = Base64.encodeToString("${ configuration.clientId }:${ configuration.clientSecret }".toByteArray(), Base64.DEFAULT)
            .replace("\n", "")

        val auth = vimeoApi.authorize("basic ${code}")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        val subscription = auth.subscribe({ authorization ->
            authorizationResponse = authorization
            completion(authorization)
        }, {
            error(it)
        })

        return DataProviderSubscription(subscription)
    }
    //endregion

    fun getVideos(completion: (videos: VimeoVideoCollection)->Unit, error: (e: Throwable)->Unit): DataProviderOperation {
        // If no authorization has succeeded yet, the null token is interpolated as text, so the
        // header becomes "Bearer null".
        val request = vimeoApi.getVideos(configuration.user, "Bearer ${authorizationResponse?.access_token}")
            .subscribeOn(Schedulers.newThread())
            .observeOn(AndroidSchedulers.mainThread())

        val subscription = request.subscribe({ videos ->
            completion(videos)
        }, {
            error(it)
        })

        return DataProviderSubscription(subscription)
    }
}
