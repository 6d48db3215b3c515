/*
 * Warrant charge entry where id defaults to 0, and charge and number start null.
 */
package edu.ua.caps.tcsopublic.models.dtos

class WarrantCharge {
    var id: Int = 0
    var charge: String? = null
    var number: String? = null
}
