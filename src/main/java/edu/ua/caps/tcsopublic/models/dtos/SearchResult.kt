/*
 * Collects search hits by category, each a mutable list reference that starts empty, so categories
 * never filled read as empty lists rather than null.
 */
package edu.ua.caps.tcsopublic.models.dtos

class SearchResult {
    var bookings: List<Bio> = emptyList()
    var warrants: List<Bio> = emptyList()
    var crimeReports: List<CrimeReport> = emptyList()
    var mostWanted: List<MostWanted> = emptyList()
    var directory: List<DirectoryEntry> = emptyList()
    var shelters: List<Shelter> = emptyList()
    var sexOffenders: List<SexOffender> = emptyList()
    var offices: List<Office> = emptyList()
}
