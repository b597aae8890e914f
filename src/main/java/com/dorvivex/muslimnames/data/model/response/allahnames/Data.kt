/*
 * Pairs one En text block with a name, a number and a transliteration.
 */
package com.dorvivex.muslimnames.data.model.response.allahnames

data class Data(
    val en: En,
    val name: String,
    val number: Int,
    val transliteration: String
)
