package com.dorvivex.muslimnames.features.home.screen

private val homeScreenRouteDefaultAction6: Function0<Unit> = {
}
