/*
 * Lists the kinds of explore content, each paired with the string key it is identified by.
 */
package edu.ua.caps.tcsopublic.fragments.root

enum class ExploreContentType(val type: String) {
    ALL("all"),
    OFFICES("offices"),
    SHELTERS("shelters"),
    ARRESTS("arrests"),
    WARRANTS("warrants"),
    MOST_WANTED("most_wanted"),
    CRIME_REPORTS("crime_reports"),
    SEX_OFFENDERS("sex_offenders"),
    DIRECTORY("directory"),
    SINGLE_OFFENDER("singleOffender")
}
