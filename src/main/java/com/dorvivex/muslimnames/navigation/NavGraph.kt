/*
 * Builds the app's navigation graph: a NavHost rooted at "root" that opens on "home_route" and
 * registers the home, favorites, names list and custom name destinations. Home screen callbacks
 * turn each tap into a call on the shared controller, and the favorites and names list screens
 * leave by popping the back stack. The start destination must name a route registered inside this
 * builder, or the NavHost cannot build its graph.
 */
package com.dorvivex.muslimnames.navigation

import androidx.compose.runtime.Composable
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import com.dorvivex.muslimnames.features.favorite.screen.FavoriteScreen
import com.dorvivex.muslimnames.features.filterName.navigation.customNameGenerateNavigation
import com.dorvivex.muslimnames.features.filterName.navigation.navigateToCustomNameGenerateScreen
import com.dorvivex.muslimnames.features.home.navigation.homeScreen
import com.dorvivex.muslimnames.features.namelist.navigation.namesListScreen
import com.dorvivex.muslimnames.features.namelist.navigation.navigateToNamesList

/**
 * Every callback below captures this one controller, so it must be the same controller that hosts
 * this graph.
 */
@Composable
fun NavGraph(navController: NavHostController) {
    NavHost(
        navController = navController,
        startDestination = "home_route",
        route = "root"
    ) {
        // Every name category opens the same list destination. Only the key passed as nameType
        // differs.
        homeScreen(
            onClickCustomName = {
                navController.navigateToCustomNameGenerateScreen()
            },
            onClickBoy = {
                navController.navigateToNamesList(
                    nameType = "typeBoy"
                )
            }, onClickGirl = {
                navController.navigateToNamesList(
                    nameType = "typeGirl"
                )
            }, onClickNamesOfAllah = {
                navController.navigateToNamesList(
                    nameType = "typeAllahNames"
                )
            }, onClickProphetsNames = {
                navController.navigateToNamesList(
                    nameType = "typeProphetsNames"
                )
            }, onClickProphetAllName = {
                navController.navigateToNamesList(
                    nameType = "typeProphetAllNames"
                )
            }, onClickProphetWifeName = {
                navController.navigateToNamesList(
                    nameType = "typeProphetWifeName"
                )
            }, onClickProphetSonName = {
                navController.navigateToNamesList(
                    nameType = "typeProphetSonName"
                )
            }, onClickProphetDaughterName = {
                navController.navigateToNamesList(
                    nameType = "typeProphetDaughterName"
                )
            }, onClickSahabaName = {
                navController.navigateToNamesList(
                    nameType = "typeSahabaName"
                )
            }, onClickSahabiyatName = {
                navController.navigateToNamesList(
                    nameType = "typeSahabiyatName"
                )
            }, onClickKhalifaName = {
                navController.navigateToNamesList(
                    nameType = "typeKhalifaName"
                )
            },
            onClickfavorite = {
                navController.navigate("favorite_route")
            }
        )
        // This literal must match the one passed to navigate in onClickfavorite; navigating to a
        // route that is not registered throws.
        composable(route = "favorite_route") {
            // Popping returns to whatever screen lies beneath, which is home when favorites was
            // opened from there.
            FavoriteScreen(onBack = {
                navController.popBackStack()
            })
        }
        // The back handler pops the stack, so the list returns to the screen that opened it.
        namesListScreen(onBackClick = {
            navController.popBackStack()
        })
        // This destination gets the whole controller instead of callbacks, so it drives its own
        // navigation.
        customNameGenerateNavigation(navController)
    }

}
