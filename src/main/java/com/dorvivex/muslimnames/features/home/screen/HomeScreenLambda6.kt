package com.dorvivex.muslimnames.features.home.screen

private val homeScreenDefaultAction6: Function0<Unit> = {
}
