/*
 * Holds three strings as one immutable value that compares field by field.
 */
package com.dorvivex.muslimnames.data.model.request

data class NameRequest(
    val initialLetter: String,
    val surname: String,
    val origin: String
)
