/*
 * Registers two slide-animated destinations in a navigation graph and gives a helper for opening
 * the filter screen. One FilterNameViewModel is built when the graph is built and handed to both
 * screens, so whatever state the filter screen stores in it is what the generator screen reads.
 */
package com.dorvivex.muslimnames.features.filterName.navigation

import androidx.compose.animation.AnimatedContentTransitionScope
import androidx.compose.animation.core.tween
import androidx.navigation.NavController
import androidx.navigation.NavGraphBuilder
import androidx.navigation.NavOptionsBuilder
import androidx.navigation.compose.composable
import com.dorvivex.muslimnames.features.customBabyNames.screen.NameCardScreen
import com.dorvivex.muslimnames.features.filterName.screen.FilterNameScreen
import com.dorvivex.muslimnames.features.filterName.viewModel.FilterNameViewModel

/**
 * The helper below navigates with this exact string, and the first composable registers under it.
 */
const val customNamesNavigationRoute =  "custom_names_route"
fun NavController.navigateToCustomNameGenerateScreen(
    builder: NavOptionsBuilder.() -> Unit = {}
) = this.navigate(customNamesNavigationRoute, builder)

/**
 * Nothing in this file navigates to this route.
 */
const val nameGeneratorNavigationRoute =  "names_generator_route"
fun NavGraphBuilder.customNameGenerateNavigation(
    navController: NavController
){
    // Shared by the filter screen and the name generator screen
    val model = FilterNameViewModel()

    // Entering slides in toward the left and popping slides out toward the right, each over 600
    // ms. Exit and pop-enter return null, so no transition is set here for those cases.
    composable(
        route = customNamesNavigationRoute,
        enterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(600)
            )
        },
        exitTransition = {
            null
        },
        popEnterTransition = {
            null
        },
        popExitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(600)
            )
        }
    ) {
        // Receives the same model instance as the destination below.
        FilterNameScreen(model, navController)
    }

    composable(
        route = nameGeneratorNavigationRoute,
        enterTransition = {
            slideIntoContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Left,
                animationSpec = tween(600)
            )
        },
        exitTransition = {
            null
        },
        popEnterTransition = {
            null
        },
        popExitTransition = {
            slideOutOfContainer(
                towards = AnimatedContentTransitionScope.SlideDirection.Right,
                animationSpec = tween(600)
            )
        }
    ) {
        // Argument order is the reverse of FilterNameScreen's.
        NameCardScreen(navController, model)
    }
}
