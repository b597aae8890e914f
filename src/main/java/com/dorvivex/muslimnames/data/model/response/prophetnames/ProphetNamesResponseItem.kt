/*
 * Pairs an Arabic string with its transliteration, with no id, and compares entries by value.
 */
package com.dorvivex.muslimnames.data.model.response.prophetnames

data class ProphetNamesResponseItem(
    val arabic: String,
    val transliteration: String
)
