/*
 * Uses a block getter to return a lambda that forwards each call to the receiver callback.
 */
package com.dorvivex.muslimnames.features.home.screen

internal val Function0<Unit>.GirlClick: () -> Unit
    get(){
        return {
            invoke()
        }
    }
