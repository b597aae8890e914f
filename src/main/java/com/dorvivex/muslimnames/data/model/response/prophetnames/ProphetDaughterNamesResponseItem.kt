/*
 * Holds an id, name and meaning, and as a plain class compares entries by reference.
 */
package com.dorvivex.muslimnames.data.model.response.prophetnames

class ProphetDaughterNamesResponseItem(
    val id: Int,
    val name: String,
    val meaning: String
)
