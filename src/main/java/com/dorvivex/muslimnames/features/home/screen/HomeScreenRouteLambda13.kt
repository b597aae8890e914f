package com.dorvivex.muslimnames.features.home.screen

private val homeScreenRouteDefaultAction13: Function0<Unit> = {
}
