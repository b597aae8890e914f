/*
 * JUnit rules and a polling helper shared by the Robolectric tests. HostRule prepares the
 * application before any activity rule runs: verbose "FA" logging, granted network permissions,
 * the Firebase init provider, a bound measurement service and an active network with internet.
 * GenerateContentRule runs a GenerateContentServer for one test, passes its URL through a system
 * property and removes both afterwards. idleUntil drives the main looper while real time passes.
 */
package com.dorvivex.muslimnames

import android.Manifest
import android.app.Application
import android.content.ComponentName
import android.content.Intent
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Looper
import android.util.Log
import androidx.test.core.app.ApplicationProvider
import com.google.android.gms.measurement.AppMeasurementService
import com.google.firebase.provider.FirebaseInitProvider
import generatecontent.GenerateContentServer
import org.junit.rules.ExternalResource
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLog
import org.robolectric.shadows.ShadowNetworkCapabilities

/**
 * The host's part that Robolectric leaves out and a device does: it grants the manifest's
 * permissions, runs the manifest's FirebaseInitProvider, binds Firebase Analytics' own service and
 * reports a network with internet access.
 */
class HostRule : ExternalResource() {
    override fun before() {
        // Makes ShadowLog record Firebase Analytics' verbose lines, which ReviewAndAnalyticsTest
        // searches.
        ShadowLog.setLoggable("FA", Log.VERBOSE)
        val app = ApplicationProvider.getApplicationContext<Application>()
        shadowOf(app).grantPermissions(Manifest.permission.INTERNET, Manifest.permission.ACCESS_NETWORK_STATE)
        // The authority must match the one the manifest gives this provider.
        Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "com.dorvivex.muslimnames.firebaseinitprovider")
        val service = Robolectric.buildService(AppMeasurementService::class.java).create().get()
        val binder = service.onBind(Intent("com.google.android.gms.measurement.START").setClassName(app, AppMeasurementService::class.java.name))
        // From here on, any bindService call to this component receives the binder of the service
        // created above.
        shadowOf(app).setComponentNameAndServiceForBindService(ComponentName(app, AppMeasurementService::class.java), binder)
        // a device on a network with internet access
        val connectivity = app.getSystemService(ConnectivityManager::class.java)!!
        val capabilities = ShadowNetworkCapabilities.newInstance()
        shadowOf(capabilities).addCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
        shadowOf(connectivity).setNetworkCapabilities(connectivity.activeNetwork, capabilities)
    }
}

/** Runs the generateContent stand-in for one test and points the app's setting at it. */
class GenerateContentRule : ExternalResource() {
    private lateinit var server: GenerateContentServer

    override fun before() {
        server = GenerateContentServer().start()
        System.setProperty("generate.content.url", server.url)
    }

    override fun after() {
        server.stop()
        // Cleared so that later tests in the same JVM do not reach a stopped server.
        System.clearProperty("generate.content.url")
    }
}

/** Idles the main looper, letting real time pass for background threads, until done() or the timeout. */
fun idleUntil(timeoutMs: Long = 10_000, done: () -> Boolean): Boolean {
    val start = System.currentTimeMillis()
    // Each pass idles the looper and sleeps 20 ms. With idleUntil(200) { false } that is about ten
    // passes before false is returned.
    while (!done() && System.currentTimeMillis() - start < timeoutMs) {
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(20)
    }
    // A last idle and a fresh call of done() make the result reflect the state after the final
    // pass, even on timeout.
    shadowOf(Looper.getMainLooper()).idle()
    return done()
}
