/*
 * Wraps an integer code, a status string and a list of Data entries.
 */
package com.dorvivex.muslimnames.data.model.response.allahnames

data class NamesOfAllahResponse(
    val code: Int,
    val data: List<Data>,
    val status: String
)
