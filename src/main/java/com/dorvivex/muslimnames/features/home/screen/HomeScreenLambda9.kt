package com.dorvivex.muslimnames.features.home.screen

private val homeScreenDefaultAction9: Function0<Unit> = {
}
