/*
 * Lets callers cancel a data request they started without knowing how it runs.
 */
package edu.ua.caps.tcsopublic.data.core.interfaces

interface DataProviderOperation {
    fun cancel()
}
