package com.dorvivex.muslimnames.features.home.screen

private val homeScreenRouteDefaultAction5: Function0<Unit> = {
}
