package com.dorvivex.muslimnames.data.model.response.favoritename

import androidx.room.Entity
import androidx.room.PrimaryKey

/**
 * Only name is required. uid defaults to 0, and every other field may be null.
 */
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
