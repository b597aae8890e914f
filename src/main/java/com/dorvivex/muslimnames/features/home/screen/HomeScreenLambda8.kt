package com.dorvivex.muslimnames.features.home.screen

private val homeScreenDefaultAction8: Function0<Unit> = {
}
