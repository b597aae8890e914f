package com.dorvivex.muslimnames.features.home.screen

private val homeScreenRouteDefaultAction12: Function0<Unit> = {
}
