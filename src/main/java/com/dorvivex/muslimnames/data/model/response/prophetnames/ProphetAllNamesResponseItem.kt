/*
 * Holds an id, name and meaning, and as a data class compares entries by these values.
 */
package com.dorvivex.muslimnames.data.model.response.prophetnames

data class ProphetAllNamesResponseItem(
    val id : Int,
    val name : String,
    val meaning : String
)
