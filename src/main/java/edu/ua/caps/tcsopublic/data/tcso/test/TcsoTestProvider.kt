/*
 * Implements TcsoProvider inside the test package, overriding every member of the interface with
 * the same parameter and callback types, so it can be supplied wherever a TcsoProvider is
 * expected. Its overrides declare no default values. Kotlin carries the interface defaults over,
 * so a call such as getBookings(completion = ..., error = ...) on this class still resolves with
 * an empty query, limit 20 and offset 0.
 */
package edu.ua.caps.tcsopublic.data.tcso.test

import edu.ua.caps.tcsopublic.data.core.interfaces.DataProviderOperation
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

/**
 * As a concrete, non-abstract class it has to override all twenty interface functions, counting
 * both getMostWanted overloads, or it would not compile.
 */
class TcsoTestProvider : TcsoProvider {

    override fun getBookings(query: String, limit: Int, offset: Int, completion: (List<Bio>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        TODO("not implemented")
    }

    override fun getBooking(id: Int, completion: (Bio) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        TODO("not implemented")
    }

    override fun getWarrants(query: String, limit: Int, offset: Int, completion: (List<Bio>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        TODO("not implemented")
    }

    override fun getWarrant(id: Int, completion: (Bio) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        TODO("not implemented")
    }

    override fun getCrimeReports(query: String, limit: Int, offset: Int, completion: (List<CrimeReport>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        TODO("not implemented")
    }

    override fun getCrimeReport(id: Int, completion: (CrimeReport) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        TODO("not implemented")
    }

    override fun getDirectory(query: String, limit: Int, offset: Int, completion: (List<DirectoryEntry>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        TODO("not implemented")
    }

    /**
     * This override keeps the interface's lack of defaults, so callers must pass query, limit and
     * offset here, just as they must for getOffices.
     */
    override fun getDirectoryGroups(query: String, limit: Int, offset: Int, completion: (List<DirectoryGroup>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        TODO("not implemented")
    }

    /**
     * The lookup key is the phone string from the interface, not an Int id, so callers cannot
     * reuse the id-based pattern of the other single-record methods.
     */
    override fun getDirectoryEntry(phone: String, completion: (DirectoryEntry) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        TODO("not implemented")
    }

    /**
     * Kotlin tells the two getMostWanted overrides apart by their first parameter:
     * getMostWanted("x", ...) selects this list version, while getMostWanted(5, ...) selects the
     * single-record version below.
     */
    override fun getMostWanted(query: String, limit: Int, offset: Int, completion: (List<MostWanted>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        TODO("not implemented")
    }

    override fun getMostWanted(id: Int, completion: (MostWanted) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        TODO("not implemented")
    }

    /**
     * search keeps the interface's single query parameter and delivers one SearchResult, with no
     * paging arguments.
     */
    override fun search(query: String, completion: (SearchResult) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        TODO("not implemented")
    }

    override fun getSexOffenders(query: String, limit: Int, offset: Int, completion: (List<SexOffender>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        TODO("not implemented")
    }

    override fun getSexOffender(id: Int, completion: (SexOffender) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        TODO("not implemented")
    }

    override fun getShelters(query: String, limit: Int, offset: Int, completion: (List<Shelter>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        TODO("not implemented")
    }

    override fun getShelter(id: Int, completion: (Shelter) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        TODO("not implemented")
    }

    override fun getOffices(query: String, limit: Int, offset: Int, completion: (List<Office>) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        TODO("not implemented")
    }

    override fun getOffice(id: Int, completion: (Office) -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        TODO("not implemented")
    }

    /**
     * submitTip appears before getToken here, unlike in the interface; Kotlin matches overrides by
     * signature, so member order has no effect.
     */
    override fun submitTip(tip: Tip, completion: () -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        TODO("not implemented")
    }

    /**
     * The completion takes no arguments, matching the interface, so this signature has to keep the
     * same no-value callback to count as an override.
     */
    override fun getToken(completion: () -> Unit, error: (Throwable) -> Unit): DataProviderOperation {
        TODO("not implemented")
    }

}
