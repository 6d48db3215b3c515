/*
 * Immutable notification whose text fields default to empty strings and whose date defaults to the
 * construction time.
 */
package edu.ua.caps.tcsopublic.models.dtos

import java.util.Date

class Notification(val notificationID : String = "", val title: String =  "", val body: String =  "", val date: Date = Date())
