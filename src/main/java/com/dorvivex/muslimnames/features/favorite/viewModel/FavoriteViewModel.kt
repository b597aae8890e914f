/*
 * Keeps the favourites list for the UI. A collector started in init copies each list from
 * repository.allNames into a read-only StateFlow. The add and remove methods only write through
 * the repository, so the UI sees their effect only when allNames emits again.
 */
package com.dorvivex.muslimnames.features.favorite.viewModel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope

import com.dorvivex.muslimnames.data.model.response.favoritename.FavoriteName
import com.dorvivex.muslimnames.data.model.response.favoritename.toFavoriteName
import com.dorvivex.muslimnames.data.model.response.gemini.NameDetails
import com.dorvivex.muslimnames.data.repository.FavoriteRepository
import com.dorvivex.muslimnames.features.namelist.viewmodel.NamesUIData

import javax.inject.Inject

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

class FavoriteViewModel @Inject constructor(val repository: FavoriteRepository) : ViewModel() {

    private val _favorites = MutableStateFlow<List<FavoriteName>>(emptyList())
    val favorites: StateFlow<List<FavoriteName>> = _favorites

    init {
        loadFavorites()
    }

    fun loadFavorites() {
        viewModelScope.launch {
            // collect suspends for as long as the flow is active, so this coroutine runs until
            // viewModelScope is cancelled when the ViewModel is cleared.
            repository.allNames.collect { names ->
                _favorites.value = names
            }
        }
    }

    /**
     * Both overloads convert their input to a FavoriteName before inserting it.
     */
    fun addFavoriteName(data: NamesUIData) {
        viewModelScope.launch {
            repository.insert(data.toFavoriteName())
        }
    }

    fun addFavoriteName(details: NameDetails) {
        viewModelScope.launch {
            repository.insert(details.toFavoriteName())
        }
    }

    fun removeFavoriteName(name: FavoriteName) {
        viewModelScope.launch {
            repository.delete(name)
        }
    }
}
