package com.dorvivex.muslimnames.features.home.screen

private val homeScreenRouteDefaultAction1: Function0<Unit> = {
}
