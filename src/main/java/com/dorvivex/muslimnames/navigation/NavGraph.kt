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

@Composable
fun NavGraph(navController: NavHostController) {
    // startDestination has to equal a route registered inside this builder, or NavHost fails when
    // it builds the graph. The "root" route names this whole graph.
    NavHost(
        navController = navController,
        startDestination = "home_route",
        route = "root"
    ) {
        // Every name category opens the same list destination. Only the key passed as typeBoys
        // differs, so girls', prophets' and other lists also go through that parameter.
        homeScreen(
            navigateToCustomNameGenerateScreen = {
                navController.navigateToCustomNameGenerateScreen()
            },
            navigateToBoysNamesList = {
                navController.navigateToNamesList(
                    typeBoys = "typeBoy"
                )
            }, navigateToGirlsNamesList = {
                navController.navigateToNamesList(
                    typeBoys = "typeGirl"
                )
            }, navigateToAllahNamesList = {
                navController.navigateToNamesList(
                    typeBoys = "typeAllahNames"
                )
            }, navigateToProphetsNamesList = {
                navController.navigateToNamesList(
                    typeBoys = "typeProphetsNames"
                )
            }, navigateToAllProphetNamesList = {
                navController.navigateToNamesList(
                    typeBoys = "typeProphetAllNames"
                )
            }, navigateToProphetsWivesNamesList = {
                navController.navigateToNamesList(
                    typeBoys = "typeProphetWifeName"
                )
            }, navigateToProphetsSonsNamesList = {
                navController.navigateToNamesList(
                    typeBoys = "typeProphetSonName"
                )
            }, navigateToProphetsDaughtersNamesList = {
                navController.navigateToNamesList(
                    typeBoys = "typeProphetDaughterName"
                )
            }, navigateToSahabaNameList = {
                navController.navigateToNamesList(
                    typeBoys = "typeSahabaName"
                )
            }, navigateToSahabiyatNameList = {
                navController.navigateToNamesList(
                    typeBoys = "typeSahabiyatName"
                )
            }, navigateToKhalifaNamesList = {
                navController.navigateToNamesList(
                    typeBoys = "typeKhalifaName"
                )
            },
            navigateToFavoriteNamesList = {
                navController.navigate("favorite_route")
            }
        )
        // This literal must stay identical to the one passed to navController.navigate in the
        // favorites callback above, since Navigation matches routes by exact string.
        composable(route = "favorite_route") {
            FavoriteScreen(onBack = {
                navController.popBackStack()
            })
        }
        // Back pops the current entry instead of navigating to home, so it returns to whichever
        // screen opened the list.
        namesListScreen(onBackClick = {
            navController.popBackStack()
        })
        // The custom-name flow gets the controller itself, so its routes and navigation are set up
        // inside that function.
        customNameGenerateNavigation(navController)
    }

}
