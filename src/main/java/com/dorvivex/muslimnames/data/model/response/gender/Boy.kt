/*
 * Holds one boy's name record: four non-null text fields and an integer id.
 */
package com.dorvivex.muslimnames.data.model.response.gender

data class Boy(
    val Gender: String,
    val Meaning: String,
    val Name: String,
    val Origin: String,
    val id: Int
)
