/*
 * Builds the two Retrofit clients that a web data source uses against one base URL, both with
 * RxJava call adapters. jsonRetrofit turns bodies into objects through Gson, which uses the UTC
 * adapter for Date fields, and sends calls through an OkHttp client with a logging interceptor.
 * scalarRetrofit converts plain strings and primitives and is not given that client, so its calls
 * are not logged. Subclasses see the two token fields, which start null.
 */
package edu.ua.caps.tcsopublic.data.core.web

import android.content.Context

import com.google.gson.GsonBuilder

import edu.ua.caps.tcsopublic.BuildConfig
import edu.ua.caps.tcsopublic.data.core.adapters.GsonUTCDateSerializer

import java.util.Date

import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor

import retrofit2.Retrofit
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.converter.scalars.ScalarsConverterFactory

open class WebProvider(val context: Context, val _baseUrl: String) {

    protected var authenticationToken: String? = null;
    protected var authorizationToken: String? = null;

    val jsonRetrofit: Retrofit
    val scalarRetrofit: Retrofit

    init {
        // Every Date in request or response bodies goes through the shared UTC adapter, so it is
        // sent and read as a timestamp with no zone suffix.
        val gson = GsonBuilder().registerTypeAdapter(Date::class.java, GsonUTCDateSerializer()).create()

        val logging = HttpLoggingInterceptor()
        // BODY logs the full request and response bodies, not only the headers; a release build
        // logs nothing, since the bodies hold tokens and personal records.
        logging.level = if (BuildConfig.DEBUG) HttpLoggingInterceptor.Level.BODY else HttpLoggingInterceptor.Level.NONE

        val httpClient = OkHttpClient().newBuilder().addInterceptor(logging)

        scalarRetrofit = Retrofit.Builder().baseUrl(_baseUrl)
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(ScalarsConverterFactory.create())
                .build()

        jsonRetrofit = Retrofit.Builder().baseUrl(_baseUrl)
                .client(httpClient.build())
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .addConverterFactory(GsonConverterFactory.create(gson))
                .build()
    }
}
