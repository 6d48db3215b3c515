/*
 * Declares an empty interface with no members, usable as a shared marker type.
 */
package edu.ua.caps.tcsopublic.interfaces.maps

interface MappableItem
