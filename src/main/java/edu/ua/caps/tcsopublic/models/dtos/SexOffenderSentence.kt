/*
 * Sentence record of id, jurisdiction and description, each nullable and starting null.
 */
package edu.ua.caps.tcsopublic.models.dtos

class SexOffenderSentence {
    var id: String? = null
    var jurisdiction: String? = null
    var description: String? = null
}
