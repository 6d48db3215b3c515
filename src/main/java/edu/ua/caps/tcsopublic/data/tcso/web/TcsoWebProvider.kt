/*
 * Implements TcsoProvider over HTTP by turning each request into a Retrofit call on tcsoApi or
 * tokenApi, both created from builders this class does not declare. Every method follows one path:
 * it builds the call with the current bearer token, runs it on a fresh background thread, sends
 * the result or throwable to the caller's callbacks on the Android main thread, and returns the
 * subscription wrapped as a DataProviderOperation. The only shared state is the pair of token
 * properties read by token. getToken fills authorizationToken, so requests started before it
 * finishes carry whatever token was already set, if any.
 */
package edu.ua.caps.tcsopublic.data.tcso.web

import android.content.Context

import edu.ua.caps.tcsopublic.data.core.interfaces.DataProviderOperation
import edu.ua.caps.tcsopublic.data.core.interfaces.DataProviderSubscription
import edu.ua.caps.tcsopublic.data.core.web.WebProvider
import edu.ua.caps.tcsopublic.data.tcso.interfaces.TcsoProvider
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

import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers

/**
 * The context and base URL go straight to WebProvider; this class adds only the endpoint wiring
 * and no state of its own beyond the two API instances.
 */
class TcsoWebProvider(context: Context, _baseUrl: String) : WebProvider(context, _baseUrl), TcsoProvider {

    /**
     * Typed endpoints are created from the JSON-converting builder, so each call's result arrives
     * already parsed into the DTO or list that the matching callback expects.
     */
    internal val tcsoApi = jsonRetrofit.create(TcsoApi::class.java)
    /**
     * The token endpoint uses the separate scalar builder, and getToken stores its emitted value
     * directly as authorizationToken without any parsing here.
     */
    internal val tokenApi = scalarRetrofit.create(TokenApi::class.java)

    /* Util */
    val token: String
        get() {
            // authenticationToken takes precedence over authorizationToken, and if neither is set
            // the credential falls back to empty. Because this getter runs on each read, every
            // request picks up a token set by an earlier getToken.
            val auth = authenticationToken ?: authorizationToken ?: ""
            return "Bearer $auth"
        }

    /* Booking */
    override fun getBookings(query: String, limit: Int, offset: Int, completion: (List<Bio>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        // The query, limit and offset are passed through unchanged, so paging is entirely up to
        // the caller. For example, limit 20 and offset 40 asks the server for the third page of
        // 20.
        val observable = tcsoApi.getBookings(query, limit, offset, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        // The lambdas forward to the caller's callbacks; because of observeOn, both run on the
        // main thread, so callers may touch views directly.
        val subscription = observable.subscribe({ completion(it) }, { error(it) })

        // Wrapping the Subscription gives the caller a handle to the request in flight without
        // exposing RxJava types through the provider interface.
        return DataProviderSubscription(subscription)
    }

    /**
     * Single-record lookups follow the same thread and callback path as the list calls, differing
     * only in the endpoint and the id argument.
     */
    override fun getBooking(id: Int, completion: (Bio) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        val observable = tcsoApi.getBooking(id, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe({ completion(it) }, { error(it) })

        return DataProviderSubscription(subscription)
    }

    /* Warrant */
    override fun getWarrants(query: String, limit: Int, offset: Int, completion: (List<Bio>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        val observable = tcsoApi.getWarrants(query, limit, offset, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe({ completion(it) }, { error(it) })

        return DataProviderSubscription(subscription)
    }

    override fun getWarrant(id: Int, completion: (Bio) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        val observable = tcsoApi.getWarrant(id, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe({ completion(it) }, { error(it) })

        return DataProviderSubscription(subscription)
    }

    /* Crime Report */
    override fun getCrimeReports(query: String, limit: Int, offset: Int, completion: (List<CrimeReport>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        val observable = tcsoApi.getCrimeReports(query, limit, offset, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe({ completion(it) }, { error(it) })

        return DataProviderSubscription(subscription)
    }

    override fun getCrimeReport(id: Int, completion: (CrimeReport) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        val observable = tcsoApi.getCrimeReport(id, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe({ completion(it) }, { error(it) })

        return DataProviderSubscription(subscription)
    }

    /* Directory */
    override fun getDirectory(query: String, limit: Int, offset: Int, completion: (List<DirectoryEntry>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        val observable = tcsoApi.getDirectory(query, limit, offset, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe({ completion(it) }, { error(it) })

        return DataProviderSubscription(subscription)
    }

    override fun getDirectoryGroups(query: String, limit: Int, offset: Int, completion: (List<DirectoryGroup>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        val observable = tcsoApi.getDirectoryGroups(query, limit, offset, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe({ completion(it) }, { error(it) })

        return DataProviderSubscription(subscription)
    }

    /**
     * Directory entries are looked up by a phone string rather than a numeric id, and that string
     * goes to the endpoint as given.
     */
    override fun getDirectoryEntry(phone: String, completion: (DirectoryEntry) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        val observable = tcsoApi.getDirectoryEntry(phone, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe({ completion(it) }, { error(it) })

        return DataProviderSubscription(subscription)
    }

    /* Most Wanted */
    override fun getMostWanted(query: String, limit: Int, offset: Int, completion: (List<MostWanted>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        val observable = tcsoApi.getMostWanted(query, limit, offset, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe({ completion(it) }, { error(it) })

        return DataProviderSubscription(subscription)
    }

    /**
     * This overload is chosen by its Int parameter and maps to the separately named
     * getMostWantedEntry endpoint, since the API interface keeps distinct names for the list and
     * single-entry calls.
     */
    override fun getMostWanted(id: Int, completion: (MostWanted) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        val observable = tcsoApi.getMostWantedEntry(id, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe({ completion(it) }, { error(it) })

        return DataProviderSubscription(subscription)
    }

    /* Search */
    override fun search(query: String, completion: (SearchResult) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        // Search takes only a query with no limit or offset and yields one SearchResult rather
        // than a list.
        val observable = tcsoApi.search(query, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe({ completion(it) }, { error(it) })

        return DataProviderSubscription(subscription)
    }

    /* Sex Offender */
    override fun getSexOffenders(query: String, limit: Int, offset: Int, completion: (List<SexOffender>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        val observable = tcsoApi.getSexOffenders(query, limit, offset, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe({ completion(it) }, { error(it) })

        return DataProviderSubscription(subscription)
    }

    override fun getSexOffender(id: Int, completion: (SexOffender) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        val observable = tcsoApi.getSexOffender(id, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe({ completion(it) }, { error(it) })

        return DataProviderSubscription(subscription)
    }

    /* Shelter */
    override fun getShelters(query: String, limit: Int, offset: Int, completion: (List<Shelter>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        val observable = tcsoApi.getShelters(query, limit, offset, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe({ completion(it) }, { error(it) })

        return DataProviderSubscription(subscription)
    }

    override fun getShelter(id: Int, completion: (Shelter) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        val observable = tcsoApi.getShelter(id, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe({ completion(it) }, { error(it) })

        return DataProviderSubscription(subscription)
    }

    /* Office */
    override fun getOffices(query: String, limit: Int, offset: Int, completion: (List<Office>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        val observable = tcsoApi.getOffices(query, limit, offset, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe({ completion(it) }, { error(it) })

        return DataProviderSubscription(subscription)
    }

    override fun getOffice(id: Int, completion: (Office) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        val observable = tcsoApi.getOffice(id, token)
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe({ completion(it) }, { error(it) })

        return DataProviderSubscription(subscription)
    }

    /* Tip */
    override fun submitTip(tip: Tip, completion: () -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        // The fixed "chunked" value is sent with every tip alongside the token; callers cannot
        // change it.
        val observable = tcsoApi.submitTip(tip, token, "chunked")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        // The emitted value is dropped, because the completion callback takes no arguments.
        val subscription = observable.subscribe({
            completion()
        }, {
            // An empty response body is reported as this parse error; treat it as success
            if (it.message == "End of input at line 1 column 1 path $")
                // The match is an exact comparison against the message text, so a parse failure
                // worded any other way, or a real network error, still goes to error.
                completion()
            else
                error(it)
        })

        return DataProviderSubscription(subscription)
    }

    /* Token */
    override fun getToken(completion: () -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        // Only getToken goes through tokenApi, and it is the only method that sends no bearer
        // token, since it is the call that obtains one.
        val observable = tokenApi.getToken("YOUR_CLIENT_ID", "YOUR_CLIENT_SECRET")
                .subscribeOn(Schedulers.newThread())
                .observeOn(AndroidSchedulers.mainThread())

        val subscription = observable.subscribe({
            // Assigning before completion() means that any request the caller starts from inside
            // completion already sees the new value through token. authenticationToken, if set,
            // still wins over this value.
            authorizationToken = it
            completion()
        }, { error(it) })

        return DataProviderSubscription(subscription)
    }
}
