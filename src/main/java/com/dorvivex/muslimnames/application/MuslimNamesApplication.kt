/*
 * Application class that starts Hilt dependency injection for the app.
 */
package com.dorvivex.muslimnames.application

import dagger.hilt.android.HiltAndroidApp

@HiltAndroidApp
class MuslimNamesApplication : Hilt_MuslimNamesApplication()
