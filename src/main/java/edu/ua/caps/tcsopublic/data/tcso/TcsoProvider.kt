/*
 * Acts as the app-wide entry point for bookings, warrants, crime reports, directory, most-wanted,
 * sex offender, shelter and office data, and for search, tip submission and token requests. One
 * lazily created instance reads the base URL from string resources and builds a TcsoWebProvider
 * from it. Every override passes its arguments unchanged to that provider and returns the
 * provider's DataProviderOperation, so callers can cancel the request. Results come back through
 * the completion callback and failures through the error callback.
 */
package edu.ua.caps.tcsopublic.data.tcso

import android.content.Context

import edu.ua.caps.tcsopublic.R
import edu.ua.caps.tcsopublic.data.core.interfaces.DataProviderOperation
import edu.ua.caps.tcsopublic.data.tcso.web.TcsoWebProvider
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

class TcsoProvider(context: Context) : edu.ua.caps.tcsopublic.data.tcso.interfaces.TcsoProvider {

    companion object {
        /**
         * Holds the one shared instance, which is created on the first call to instance and then
         * reused.
         */
        private var _instance: TcsoProvider? = null

        /**
         * Returns the same object on every call. Only the first caller's context is used to build
         * it; the context argument of every later call is ignored.
         */
        fun instance(context: Context): edu.ua.caps.tcsopublic.data.tcso.interfaces.TcsoProvider {
            if (_instance == null) {
                _instance = TcsoProvider(context)
            }

            // This cannot be null here, because the branch above assigned it whenever it was
            // empty.
            return _instance!!
        }
    }

    /**
     * This field has the interface type and can be reassigned, so another implementation can
     * replace the web provider after construction. Each method below reads it at call time.
     */
    var _provider: edu.ua.caps.tcsopublic.data.tcso.interfaces.TcsoProvider
    init {
        // The base URL comes from the R.string.base_url resource, so it can be changed through
        // resources without touching this code.
        val baseUrl = context.resources.getString(R.string.base_url)
        _provider = TcsoWebProvider(context, baseUrl)
    }

    /**
     * This class adds no checks or defaults to query, limit and offset; they reach the wrapped
     * provider exactly as given.
     */
    override fun getBookings(query: String, limit: Int, offset: Int, completion: (List<Bio>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        return _provider.getBookings(query, limit, offset, completion, error)
    }

    /**
     * Single-item lookups like this one take a numeric id and pass one object to completion, not a
     * list.
     */
    override fun getBooking(id: Int, completion: (Bio) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        return _provider.getBooking(id, completion, error)
    }

    override fun getWarrants(query: String, limit: Int, offset: Int, completion: (List<Bio>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        return _provider.getWarrants(query, limit, offset, completion, error)
    }

    override fun getWarrant(id: Int, completion: (Bio) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        return _provider.getWarrant(id, completion, error)
    }

    override fun getCrimeReports(query: String, limit: Int, offset: Int, completion: (List<CrimeReport>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        return _provider.getCrimeReports(query, limit, offset, completion, error)
    }

    override fun getCrimeReport(id: Int, completion: (CrimeReport) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        return _provider.getCrimeReport(id, completion, error)
    }

    override fun getDirectory(query: String, limit: Int, offset: Int, completion: (List<DirectoryEntry>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        return _provider.getDirectory(query, limit, offset, completion, error)
    }

    override fun getDirectoryGroups(query: String, limit: Int, offset: Int, completion: (List<DirectoryGroup>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        return _provider.getDirectoryGroups(query, limit, offset, completion, error)
    }

    /**
     * Unlike the other single-item lookups, a directory entry is found by its phone string rather
     * than an Int id.
     */
    override fun getDirectoryEntry(phone: String, completion: (DirectoryEntry) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        return _provider.getDirectoryEntry(phone, completion, error)
    }

    /**
     * Two overloads share this name. A String query with Int limit and offset picks this list
     * form, while a single Int argument picks the single-item form below.
     */
    override fun getMostWanted(query: String, limit: Int, offset: Int, completion: (List<MostWanted>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        return _provider.getMostWanted(query, limit, offset, completion, error)
    }

    override fun getMostWanted(id: Int, completion: (MostWanted) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        return _provider.getMostWanted(id, completion, error)
    }

    /**
     * Search takes only a query with no paging, and reports one SearchResult object instead of a
     * list.
     */
    override fun search(query: String, completion: (SearchResult) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        return _provider.search(query, completion, error)
    }

    override fun getSexOffenders(query: String, limit: Int, offset: Int, completion: (List<SexOffender>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        return _provider.getSexOffenders(query, limit, offset, completion, error)
    }

    override fun getSexOffender(id: Int, completion: (SexOffender) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        return _provider.getSexOffender(id, completion, error)
    }

    override fun getShelters(query: String, limit: Int, offset: Int, completion: (List<Shelter>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        return _provider.getShelters(query, limit, offset, completion, error)
    }

    override fun getShelter(id: Int, completion: (Shelter) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        return _provider.getShelter(id, completion, error)
    }

    override fun getOffices(query: String, limit: Int, offset: Int, completion: (List<Office>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        return _provider.getOffices(query, limit, offset, completion, error)
    }

    override fun getOffice(id: Int, completion: (Office) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        return _provider.getOffice(id, completion, error)
    }

    /**
     * The completion for submitTip receives no value, so the caller learns only that the wrapped
     * provider reported success.
     */
    override fun submitTip(tip: Tip, completion: () -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        return _provider.submitTip(tip, completion, error)
    }

    /**
     * The completion receives no argument, so this call does not hand any token back to the
     * caller.
     */
    override fun getToken(completion: () -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        return _provider.getToken(completion, error)
    }
}
