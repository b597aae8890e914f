package com.dorvivex.muslimnames.features.home.screen

private val homeScreenRouteDefaultAction4: Function0<Unit> = {
}
