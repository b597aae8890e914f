/*
 * Adds two destinations, home and favorites, to a Compose navigation graph, each keyed by a route
 * string. Callbacks from the caller pass unchanged into the screens, so whoever builds the graph
 * decides where each click leads.
 */
package com.dorvivex.muslimnames.features.home.navigation

import androidx.navigation.NavGraphBuilder
import androidx.navigation.compose.composable
import com.dorvivex.muslimnames.features.favorite.screen.FavoriteScreen
import com.dorvivex.muslimnames.features.home.screen.HomeScreenRoute

/**
 * Key a NavController navigates with to reach the home destination registered below.
 */
const val homeNavigationRoute = "home_route"
/**
 * Key for the favorites destination, registered in the same builder call as home.
 */
const val favoriteNavigationRoute = "favorite_route"
/**
 * Each callback defaults to a no-op, so an omitted one makes its click do nothing.
 */
fun NavGraphBuilder.homeScreen(
    onClickCustomName: () -> Unit = {},
    onClickBoy: () -> Unit = {},
    onClickGirl: () -> Unit = {},
    onClickNamesOfAllah: () -> Unit = {},
    onClickProphetsNames: () -> Unit = {},
    onClickProphetAllName: () -> Unit = {},
    onClickProphetWifeName: () -> Unit = {},
    onClickProphetSonName: () -> Unit = {},
    onClickProphetDaughterName: () -> Unit = {},
    onClickSahabaName: () -> Unit = {},
    onClickSahabiyatName: () -> Unit = {},
    onClickKhalifaName: () -> Unit = {},
    onClickfavorite: () -> Unit = {},
    onFavoriteBackClick: () -> Unit = {},
) {
    composable(homeNavigationRoute) {
        HomeScreenRoute(
            onClickCustomName = onClickCustomName,
            onClickBoy = onClickBoy,
            onClickGirl = onClickGirl,
            onClickNamesOfAllah = onClickNamesOfAllah,
            onClickProphetsNames = onClickProphetsNames,
            onClickProphetAllName = onClickProphetAllName,
            onClickProphetWifeName = onClickProphetWifeName,
            onClickProphetSonName = onClickProphetSonName,
            onClickProphetDaughterName = onClickProphetDaughterName,
            onClickSahabaName = onClickSahabaName,
            onClickSahabiyatName = onClickSahabiyatName,
            onClickKhalifaName = onClickKhalifaName,
            onClickfavorite = onClickfavorite,
            onFavoriteBackClick = onFavoriteBackClick
        )
    }
    // Gets only onFavoriteBackClick, the same callback that is also handed to the home screen.
    composable(favoriteNavigationRoute) {
        FavoriteScreen(onFavoriteBackClick)
    }
}
