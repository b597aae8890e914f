package com.dorvivex.muslimnames.features.home.screen

private val homeScreenRouteDefaultAction14: Function0<Unit> = {
}
