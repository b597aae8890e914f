/*
 * Defines the Room entity for the "favorites" table and two converters that build it from a
 * NameDetails or a NamesUIData value. Both converters pass uid 0, so Room assigns a fresh key on
 * each insert.
 */
package com.dorvivex.muslimnames.data.model.response.favoritename

import androidx.room.Entity
import androidx.room.PrimaryKey
import com.dorvivex.muslimnames.data.model.response.gemini.NameDetails
import com.dorvivex.muslimnames.features.namelist.viewmodel.NamesUIData

@Entity(tableName = "favorites")
data class FavoriteName(
    @PrimaryKey(autoGenerate = true) val uid: Int = 0,
    val name: String,
    val meaning: String? = null,
    val id: Int? = null,
    val arabicName: String? = null,
    val origin: String? = null,
    val reference: String? = null
)

/**
 * Null name or meaning becomes an empty string. id and arabicName stay null because NameDetails
 * has neither field.
 */
fun NameDetails.toFavoriteName(): FavoriteName {
    return FavoriteName(
        uid = 0,
        name = this.name ?: "",
        meaning = this.meaning ?: "",
        id = null,
        arabicName = null,
        origin = this.origin,
        reference = this.reference
    )
}

/**
 * Copies name, meaning, id and arabicName as they are, and leaves origin and reference null.
 */
fun NamesUIData.toFavoriteName(): FavoriteName {
    return FavoriteName(
        uid = 0,
        name = this.name,
        meaning = this.meaning,
        id = this.id,
        arabicName = this.arabicName,
        origin = null,
        reference = null
    )
}
