/*
 * One offense record with conviction details and an optional nested sentence; the two Boolean
 * flags default to false and every other field to null.
 */
package edu.ua.caps.tcsopublic.models.dtos

import java.util.Date

class SexOffenderOffense {
    var id: String? = null
    var jurisdiction: String? = null
    var convictionDate: Date? = null
    var primary: Boolean = false
    var city: String? = null
    var comments: String? = null
    var courtType: String? = null
    var sexuallyMotivated: Boolean = false
    var sentence: SexOffenderSentence? = null
}
