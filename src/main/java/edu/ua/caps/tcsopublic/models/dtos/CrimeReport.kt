package edu.ua.caps.tcsopublic.models.dtos

import java.util.Date

/**
 * id defaults to 0; every other field may be null. The second charge and its statute are optional.
 */
class CrimeReport {
    var id: Int = 0
    var caseNumber: String? = null
    var type: String? = null
    var reportDate: Date? = null
    var street: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var charge1: String? = null
    var statute1: String? = null
    var charge2: String? = null
    var statute2: String? = null
}
