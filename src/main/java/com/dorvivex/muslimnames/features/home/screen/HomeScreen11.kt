package com.dorvivex.muslimnames.features.home.screen

internal val HomeScreen11 = {

}
