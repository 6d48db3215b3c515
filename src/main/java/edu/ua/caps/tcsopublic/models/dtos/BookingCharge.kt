/*
 * Mutable charge record for a booking, holding charge and agency codes with descriptions, bond
 * codes and amount, and the booking date. Every field except id is nullable and starts null, while
 * id starts at 0.
 */
package edu.ua.caps.tcsopublic.models.dtos

import java.util.Date

class BookingCharge {
    var id: Int = 0
    var bookingId: Int? = null
    var aId: Int? = null
    var acCount: Int? = null
    var chargeCode: String? = null
    var chargeDescription: String? = null
    var agencyCode: String? = null
    var agencyDescription: String? = null
    var bondTypeCode: String? = null
    var bondAmountCode: String? = null
    var bondDescriptionCode: String? = null
    var bondAmount: Double? = null
    var bookingDate: Date? = null
}
