/*
 * Marks a Place as an office; it adds no fields or methods.
 */
package edu.ua.caps.tcsopublic.models.dtos

class Office : Place()
