/*
 * Returns a new lambda that forwards each call to the receiver callback.
 */
package com.dorvivex.muslimnames.features.home.screen

internal val Function0<Unit>.BoyClick: () -> Unit
    get() = { invoke() }
