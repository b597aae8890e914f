package com.dorvivex.muslimnames.features.home.screen

private val homeScreenRouteDefaultAction2: Function0<Unit> = {
}
