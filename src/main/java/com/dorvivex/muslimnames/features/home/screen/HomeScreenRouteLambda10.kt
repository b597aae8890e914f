package com.dorvivex.muslimnames.features.home.screen

private val homeScreenRouteDefaultAction10: Function0<Unit> = {
}
