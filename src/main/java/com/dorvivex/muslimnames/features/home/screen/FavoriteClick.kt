package com.dorvivex.muslimnames.features.home.screen

// The receiver is the wrapped callback; the returned lambda just forwards to it.
internal val Function0<Unit>.FavoriteClick: () -> Unit
    get() = { invoke() }
