package com.dorvivex.muslimnames.features.home.screen

private val homeScreenRouteDefaultAction7: Function0<Unit> = {
}
