/*
 * Room DAO for the favorites table: suspend inserts and deletes, plus a Flow that re-emits the
 * whole list whenever the table changes.
 */
package com.dorvivex.muslimnames.data.room

import androidx.room.Dao
import androidx.room.Delete
import androidx.room.Insert
import androidx.room.Query
import com.dorvivex.muslimnames.data.model.response.favoritename.FavoriteName
import kotlinx.coroutines.flow.Flow

@Dao
interface FavoriteNameDao {
    @Insert
    suspend fun insert(vararg favoriteName : FavoriteName)

    @Delete
    suspend fun delete(favoriteName : FavoriteName)

    /**
     * Deletes by id alone, so callers need no full entity.
     */
    @Query("DELETE FROM favorites WHERE id = :userIds")
    suspend fun deleteById(userIds: Int)

    @Query("SELECT * FROM favorites")
    fun getAllFavoriteNames(): Flow<List<FavoriteName>>
}
