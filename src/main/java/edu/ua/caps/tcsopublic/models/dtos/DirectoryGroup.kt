/*
 * Groups directory contacts under one department; contacts stays null until assigned.
 */
package edu.ua.caps.tcsopublic.models.dtos

class DirectoryGroup {
    var department: String = ""
    var contacts: Array<DirectoryEntry>? = null
}
