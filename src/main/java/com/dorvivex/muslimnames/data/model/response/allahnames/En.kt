/*
 * Groups three English strings: benefits, desc and meaning.
 */
package com.dorvivex.muslimnames.data.model.response.allahnames

data class En(
    val benefits: String,
    val desc: String,
    val meaning: String
)
