/*
 * Holds one girl's name record, with the same fields as Boy but as a distinct type.
 */
package com.dorvivex.muslimnames.data.model.response.gender

data class Girl(
    val Gender: String,
    val Meaning: String,
    val Name: String,
    val Origin: String,
    val id: Int
)
