/*
 * Declares the callback-style contract through which the app fetches lists and single records of
 * bookings, warrants, crime reports, directory entries, most-wanted entries, sex offenders,
 * shelters and offices. It also covers a combined search, getting a token and submitting a tip.
 * Each method hands its result to a completion lambda or a failure to an error lambda, and returns
 * a DataProviderOperation to the caller. List methods take a query string with limit and offset,
 * while single-record methods take a numeric id, except the directory lookup, which takes a phone
 * string.
 */
package edu.ua.caps.tcsopublic.data.tcso.interfaces

import edu.ua.caps.tcsopublic.data.core.interfaces.DataProviderOperation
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

/**
 * Default argument values declared here also apply to calls made through any implementation,
 * because Kotlin overrides inherit defaults and cannot redeclare them.
 */
interface TcsoProvider {
    
    /**
     * With the defaults, a call that passes only the two callbacks requests an empty query, limit
     * 20 and offset 0; the other list methods that declare defaults use the same three values.
     */
    fun getBookings(query: String = "", limit: Int = 20, offset: Int = 0, completion: (List<Bio>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation
    
    fun getBooking(id: Int, completion: (Bio) -> Unit, error: (Throwable) -> Unit): DataProviderOperation
    
    /**
     * Warrants deliver the same Bio type as bookings, so one set of display code can handle
     * results from either method.
     */
    fun getWarrants(query: String = "", limit: Int = 20, offset: Int = 0, completion: (List<Bio>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation
    
    fun getWarrant(id: Int, completion: (Bio) -> Unit, error: (Throwable) -> Unit): DataProviderOperation
    
    fun getCrimeReports(query: String = "", limit: Int = 20, offset: Int = 0, completion: (List<CrimeReport>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation
    
    fun getCrimeReport(id: Int, completion: (CrimeReport) -> Unit, error: (Throwable) -> Unit): DataProviderOperation
    
    fun getDirectory(query: String = "", limit: Int = 20, offset: Int = 0, completion: (List<DirectoryEntry>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation

    /**
     * Unlike getDirectory, this method and getOffices declare no defaults, so every caller must
     * pass query, limit and offset explicitly.
     */
    fun getDirectoryGroups(query: String, limit: Int, offset: Int, completion: (List<DirectoryGroup>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation
    
    /**
     * The directory entry is keyed by a phone string rather than by an Int id like the other
     * single-record lookups.
     */
    fun getDirectoryEntry(phone: String, completion: (DirectoryEntry) -> Unit, error: (Throwable) -> Unit): DataProviderOperation
    
    fun getMostWanted(query: String = "", limit: Int = 20, offset: Int = 0, completion: (List<MostWanted>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation
    
    /**
     * Overloads the list version of getMostWanted; a call with only named callbacks resolves to
     * the list version, because this one requires an id.
     */
    fun getMostWanted(id: Int, completion: (MostWanted) -> Unit, error: (Throwable) -> Unit): DataProviderOperation
    
    /**
     * search takes no limit or offset and delivers one SearchResult rather than a list.
     */
    fun search(query: String = "", completion: (SearchResult) -> Unit, error: (Throwable) -> Unit): DataProviderOperation
    
    fun getSexOffenders(query: String = "", limit: Int = 20, offset: Int = 0, completion: (List<SexOffender>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation
    
    fun getSexOffender(id: Int, completion: (SexOffender) -> Unit, error: (Throwable) -> Unit): DataProviderOperation
    
    fun getShelters(query: String = "", limit: Int = 20, offset: Int = 0, completion: (List<Shelter>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation
    
    fun getShelter(id: Int, completion: (Shelter) -> Unit, error: (Throwable) -> Unit): DataProviderOperation

    fun getOffices(query: String, limit: Int, offset: Int, completion: (List<Office>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation

    fun getOffice(id: Int, completion: (Office) -> Unit, error: (Throwable) -> Unit): DataProviderOperation

    /**
     * The completion here carries no value, so success is signalled only by the callback being
     * invoked.
     */
    fun getToken(completion: () -> Unit, error: (Throwable) -> Unit): DataProviderOperation
    
    /**
     * Like getToken, the completion takes no argument, so a caller learns that the tip succeeded
     * only through the callback firing rather than from any returned data.
     */
    fun submitTip(tip: Tip, completion: () -> Unit, error: (Throwable) -> Unit): DataProviderOperation

}
