/*
 * A plain class rather than a data class, so instances compare by reference and have no generated
 * copy.
 */
package com.dorvivex.muslimnames.data.model.response.Sahaba

class SahabaNamesResponseItem(
    val id: Int,
    val name: String,
    val meaning: String
)
