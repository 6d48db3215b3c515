/*
 * Retrofit builds the implementation at run time from these declarations. Each method's
 * annotations give the verb, relative path, query, path and header values, and each returns an rx
 * Observable of the body parsed by Gson. The list calls share one query, limit and offset
 * signature and return a List of the record type. The matching single-record call takes its key as
 * a path segment. Every call carries the token as its own parameter, so the caller needs a token
 * before it can make any call.
 */
package edu.ua.caps.tcsopublic.data.tcso.web

import edu.ua.caps.tcsopublic.models.dtos.Bio
import edu.ua.caps.tcsopublic.models.dtos.CrimeReport
import edu.ua.caps.tcsopublic.models.dtos.DirectoryEntry
import edu.ua.caps.tcsopublic.models.dtos.DirectoryGroup
import edu.ua.caps.tcsopublic.models.dtos.MostWanted
import edu.ua.caps.tcsopublic.models.dtos.Office
import edu.ua.caps.tcsopublic.models.dtos.SearchResult
import edu.ua.caps.tcsopublic.models.dtos.SexOffender
import edu.ua.caps.tcsopublic.models.dtos.Shelter
import edu.ua.caps.tcsopublic.models.dtos.Tip

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

/**
 * The records web API, relative to base_url. Lists take query, limit and offset; single records
 * are fetched by id (the directory by phone). token is the whole Authorization value, "Bearer ...".
 */
interface TcsoApi {

    /**
     * For example, getBookings("", 20, 0, token), as the Explore list calls it, sends GET
     * bookings?query=&limit=20&offset=0. An empty query still goes out as an empty parameter.
     */
    @GET("bookings")
    fun getBookings(@Query("query") query: String, @Query("limit") limit: Int, @Query("offset") offset: Int, @Header("Authorization") token: String): Observable<List<Bio>>

    @GET("bookings/{id}")
    fun getBooking(@Path("id") id: Int, @Header("Authorization") token: String): Observable<Bio>

    /**
     * Warrants parse to the same Bio type as bookings, which lets both open in BioActivity.
     */
    @GET("warrants")
    fun getWarrants(@Query("query") query: String, @Query("limit") limit: Int, @Query("offset") offset: Int, @Header("Authorization") token: String): Observable<List<Bio>>

    @GET("warrants/{id}")
    fun getWarrant(@Path("id") id: Int, @Header("Authorization") token: String): Observable<Bio>

    @GET("crimereports")
    fun getCrimeReports(@Query("query") query: String, @Query("limit") limit: Int, @Query("offset") offset: Int, @Header("Authorization") token: String): Observable<List<CrimeReport>>

    @GET("crimereports/{id}")
    fun getCrimeReport(@Path("id") id: Int, @Header("Authorization") token: String): Observable<CrimeReport>

    /**
     * This is the flat directory. directory/groups returns the same kind of entries grouped under
     * a department, and that is the call the Explore list uses.
     */
    @GET("directory")
    fun getDirectory(@Query("query") query: String, @Query("limit") limit: Int, @Query("offset") offset: Int, @Header("Authorization") token: String): Observable<List<DirectoryEntry>>

    @GET("directory/groups")
    fun getDirectoryGroups(@Query("query") query: String, @Query("limit") limit: Int, @Query("offset") offset: Int, @Header("Authorization") token: String): Observable<List<DirectoryGroup>>

    /**
     * This looks up one entry by its phone string instead of a numeric id. Retrofit
     * percent-encodes the value into the path.
     */
    @GET("directory/{phone}")
    fun getDirectoryEntry(@Path("phone") phone: String, @Header("Authorization") token: String): Observable<DirectoryEntry>

    /**
     * Each MostWanted holds an optional bio, which the Explore list reads with safe calls.
     */
    @GET("mostwanted")
    fun getMostWanted(@Query("query") query: String, @Query("limit") limit: Int, @Query("offset") offset: Int, @Header("Authorization") token: String): Observable<List<MostWanted>>

    @GET("mostwanted/{id}")
    fun getMostWantedEntry(@Path("id") id: Int, @Header("Authorization") token: String): Observable<MostWanted>

    /**
     * This is the only query call without a limit or offset, and it returns one SearchResult
     * object rather than a List.
     */
    @GET("search")
    fun search(@Query("query") query: String, @Header("Authorization") token: String): Observable<SearchResult>

    @GET("sexoffenders")
    fun getSexOffenders(@Query("query") query: String, @Query("limit") limit: Int, @Query("offset") offset: Int, @Header("Authorization") token: String): Observable<List<SexOffender>>

    @GET("sexoffenders/{id}")
    fun getSexOffender(@Path("id") id: Int, @Header("Authorization") token: String): Observable<SexOffender>

    @GET("shelters")
    fun getShelters(@Query("query") query: String, @Query("limit") limit: Int, @Query("offset") offset: Int, @Header("Authorization") token: String): Observable<List<Shelter>>

    @GET("shelters/{id}")
    fun getShelter(@Path("id") id: Int, @Header("Authorization") token: String): Observable<Shelter>

    @GET("offices")
    fun getOffices(@Query("query") query: String, @Query("limit") limit: Int, @Query("offset") offset: Int, @Header("Authorization") token: String): Observable<List<Office>>

    @GET("offices/{id}")
    fun getOffice(@Path("id") id: Int, @Header("Authorization") token: String): Observable<Office>

    /**
     * The server answers a stored tip with an empty body, which the Gson converter reports as
     * "End of input"; TcsoWebProvider.submitTip takes that as success.
     */
    @POST("tips")
    fun submitTip(@Body tip: Tip, @Header("Authorization") token: String, @Header("Transfer-Encoding") transferEncoding: String): Observable<Any>
}
