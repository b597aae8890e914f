package com.dorvivex.muslimnames.features.home.screen

private val homeScreenDefaultAction3: Function0<Unit> = {
}
