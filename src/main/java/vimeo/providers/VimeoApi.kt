/*
 * Declares the Retrofit endpoints for a client-credentials token and a user's video list, each
 * returned as an RxJava Observable.
 */
package vimeo.providers

import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path

import vimeo.models.VimeoAuthorizationResponse
import vimeo.models.VimeoVideoCollection

interface VimeoApi {

    /**
     * The leading slash makes this path resolve from the host root, ignoring any path in the base
     * URL.
     */
    @POST("/oauth/authorize/client?grant_type=client_credentials&scope=public")
    fun authorize(@Header("Authorization") token: String): rx.Observable<VimeoAuthorizationResponse>

    @GET("users/{user}/videos")
    fun getVideos(@Path("user") user:String,
                  @Header("Authorization") token: String): rx.Observable<VimeoVideoCollection>
}
