/*
 * Room database whose single entity is FavoriteName, at schema version 1; Room generates the DAO
 * accessor below.
 */
package com.dorvivex.muslimnames.data.room

import androidx.room.Database
import androidx.room.RoomDatabase
import com.dorvivex.muslimnames.data.model.response.favoritename.FavoriteName

@Database(entities = [FavoriteName::class], version = 1)
abstract class AppDatabase : RoomDatabase(){
    abstract fun favoriteNameDao(): FavoriteNameDao
}
