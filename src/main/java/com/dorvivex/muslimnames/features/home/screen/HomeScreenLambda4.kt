package com.dorvivex.muslimnames.features.home.screen

private val homeScreenDefaultAction4: Function0<Unit> = {
}
