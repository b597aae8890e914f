/*
 * Wraps a nullable list of NameDetails, which may be null or empty.
 */
package com.dorvivex.muslimnames.data.model.response.gemini

data class NameListResponse(
    val names: List<NameDetails>?
)
