/*
 * Directory contact where department and names default to empty strings, while title, phone and
 * rank may be null.
 */
package edu.ua.caps.tcsopublic.models.dtos

class DirectoryEntry {
    var department: String = ""
    var firstName: String = ""
    var lastName: String = ""
    var title: String? = null
    var phone: String? = null
    var rank: String? = null
}
