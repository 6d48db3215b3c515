/*
 * Marks a Place as a shelter; it adds no fields or methods.
 */
package edu.ua.caps.tcsopublic.models.dtos

class Shelter : Place()
