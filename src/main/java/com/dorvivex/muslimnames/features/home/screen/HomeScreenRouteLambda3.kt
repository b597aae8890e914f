package com.dorvivex.muslimnames.features.home.screen

private val homeScreenRouteDefaultAction3: Function0<Unit> = {
}
