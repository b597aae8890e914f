package com.dorvivex.muslimnames.features.home.screen

private val homeScreenRouteDefaultAction11: Function0<Unit> = {
}
