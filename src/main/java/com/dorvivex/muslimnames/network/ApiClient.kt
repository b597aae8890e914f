/*
 * Declares the request and reply shapes of a generateContent call, and the Retrofit service that
 * posts them with the key as a query parameter. ApiClient hands out that service. It builds a
 * Retrofit instance with a Gson converter for whichever base URL the system property names, and
 * reuses it while that URL stays the same.
 */
package com.dorvivex.muslimnames.network

import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import retrofit2.http.Body
import retrofit2.http.POST
import retrofit2.http.Query

data class Part(val text: String)

data class Content(val parts: List<Part>)

data class GenerateContentRequest(val contents: List<Content>)

data class Candidate(val content: Content)

data class GenerateContentResponse(val candidates: List<Candidate>)

interface ApiService {
    @POST("v1beta/models/gemini-1.5-flash:generateContent")
    suspend fun generateNames(
        @Query("key") apiKey: String,
        @Body request: GenerateContentRequest
    ): Response<GenerateContentResponse>
}

object ApiClient {
    /**
     * The service's base URL; the system property "generate.content.url" points runs and tests at
     * another server, such as the stand-in on this machine.
     */
    private const val BASE_URL = "https://generativelanguage.googleapis.com/"

    /** The service built for the current base URL, built again only when the setting changes. */
    private var service: Pair<String, ApiService>? = null

    val apiService: ApiService
        get() {
            // Retrofit requires a base URL that ends with a slash, so the property's value must
            // end with one too.
            val baseUrl = System.getProperty("generate.content.url", BASE_URL)
            // The cached service is reused only while its stored URL equals the current one. A
            // changed property builds and stores a new service, and changing the property back
            // builds yet another.
            return service?.takeIf { it.first == baseUrl }?.second ?: Retrofit.Builder()
                .baseUrl(baseUrl)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ApiService::class.java)
                .also { service = baseUrl to it }
        }
}
