/*
 * Groups name records by gender into two separate non-null lists.
 */
package com.dorvivex.muslimnames.data.model.response.gender

data class ArabicBabyNames(
    val boy: List<Boy>,
    val girl: List<Girl>
)
