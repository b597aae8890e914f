package com.dorvivex.muslimnames.features.home.screen

private val homeScreenRouteDefaultAction8: Function0<Unit> = {
}
