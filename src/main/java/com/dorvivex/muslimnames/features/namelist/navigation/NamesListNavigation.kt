/*
 * Registers the names-list destination and navigates to it with the list type as a path segment.
 * navigateToNamesList builds names_list_route/<type>, which matches the {nameType} pattern; for a
 * type boys, the path is names_list_route/boys. The type must not contain a slash, or the path no
 * longer matches the single-segment pattern. If the argument is absent, the screen gets an empty
 * name.
 */
package com.dorvivex.muslimnames.features.namelist.navigation

import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.NavType
import androidx.navigation.compose.composable
import androidx.navigation.navArgument
import com.dorvivex.muslimnames.features.namelist.screen.NamesListScreenRoute

/**
 * The list type travels as the "nameType" argument, which NamesListViewModel reads from its
 * SavedStateHandle.
 */
const val namesListNavigationRoute = "names_list_route"

fun NavController.navigateToNamesList(
    nameType: String,
    builder: NavOptionsBuilder.() -> Unit = {}
) = this.navigate("$namesListNavigationRoute/$nameType", builder)

fun NavGraphBuilder.namesListScreen(onBackClick: () -> Unit) {
    composable(
        route = "$namesListNavigationRoute/{nameType}",
        arguments = listOf(navArgument("nameType") { type = NavType.StringType })
    ) { backStackEntry ->
        NamesListScreenRoute(
            screenName = backStackEntry.arguments?.getString("nameType").orEmpty(),
            onClickBack = onBackClick
        )
    }
}
