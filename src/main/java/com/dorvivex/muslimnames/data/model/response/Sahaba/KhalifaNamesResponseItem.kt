/*
 * Immutable record of an id, name and meaning, with generated equality, copy and toString.
 */
package com.dorvivex.muslimnames.data.model.response.Sahaba

data class KhalifaNamesResponseItem(
    val id: Int,
    val name: String,
    val meaning: String
)
