/*
 * Passes favorite-name reads and writes straight to the injected FavoriteNameDao, adding no
 * caching, checks or mapping of its own.
 */
package com.dorvivex.muslimnames.data.repository

import com.dorvivex.muslimnames.data.model.response.favoritename.FavoriteName
import com.dorvivex.muslimnames.data.room.FavoriteNameDao
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow

class FavoriteRepository @Inject constructor(private val dao: FavoriteNameDao) {
    /**
     * Custom getter calls the DAO on every read, so each access returns whatever Flow that call
     * produces.
     */
    val allNames: Flow<List<FavoriteName>>
        get() = dao.getAllFavoriteNames()

    suspend fun insert(name: FavoriteName) {
        dao.insert(name)
    }

    suspend fun delete(name: FavoriteName) {
        dao.delete(name)
    }
}
