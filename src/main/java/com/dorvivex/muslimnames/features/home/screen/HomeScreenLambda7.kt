package com.dorvivex.muslimnames.features.home.screen

private val homeScreenDefaultAction7: Function0<Unit> = {
}
