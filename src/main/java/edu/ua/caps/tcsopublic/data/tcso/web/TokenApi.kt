package edu.ua.caps.tcsopublic.data.tcso.web

import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

import rx.Observable

/**
 * Trades the app's client credentials for an access token, sent back as plain text.
 */
interface TokenApi {

    @FormUrlEncoded
    @POST("token")
    fun getToken(@Field("client_id") clientId: String, @Field("client_secret") clientSecret: String): Observable<String>
}
