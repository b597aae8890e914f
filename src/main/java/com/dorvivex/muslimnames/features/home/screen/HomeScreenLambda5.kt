package com.dorvivex.muslimnames.features.home.screen

private val homeScreenDefaultAction5: Function0<Unit> = {
}
