/*
 * Holds one name's details, with every field nullable.
 */
package com.dorvivex.muslimnames.data.model.response.gemini

data class NameDetails(
    val name: String?,
    val meaning: String?,
    val origin: String?,
    val reference: String?
)
