package edu.ua.caps.tcsopublic.models.dtos

/**
 * An anonymous tip as posted. Every field may be null, and Gson leaves null fields out of the
 * body. tipData holds the attached photos as base64 JPEG strings.
 */
class Tip {
    var tipDescription: String? = null
    var suspectName: String? = null
    var category: String? = null
    var tipData: Array<String>? = null
    var street: String? = null
    var city: String? = null
    var state: String? = null
    var zip: String? = null
    var latitude: Double? = null
    var longitude: Double? = null
    var warrantId: String? = null
    var warrantNumber: String? = null
    var mostWantedId: String? = null
    var caseNumber: String? = null
}
