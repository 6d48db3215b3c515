/*
 * Formats amounts as dollar strings with thousands separators, blank for zero.
 */
package edu.ua.caps.tcsopublic.models.extensions

fun Int.toCurrencyString(): String =
    if (this != 0) "$${String.format("%,d", this)}" else ""

fun Double.toCurrencyString(): String =
    if (this != 0.0) "$${String.format("%,.2f", this)}" else ""
