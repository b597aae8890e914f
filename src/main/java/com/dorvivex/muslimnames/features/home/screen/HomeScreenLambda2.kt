package com.dorvivex.muslimnames.features.home.screen

private val homeScreenDefaultAction2: Function0<Unit> = {
}
