package edu.ua.caps.tcsopublic.models.dtos

/**
 * One person's arrest or warrant record. lastName defaults to "" and is never null; bookings and
 * warrants may be null. totalBond() counts a missing bond amount as 0 and drops the cents.
 */
class Bio {
    var bId: Int? = null
    var firstName: String? = null
    var lastName: String = ""
    var imageUrl: String? = null
    var bookings: Array<BookingCharge>? = null
    var warrants: Array<WarrantCharge>? = null

    fun totalBond(): Int = (bookings?.sumOf { it.bondAmount ?: 0.0 } ?: 0.0).toInt()
}
