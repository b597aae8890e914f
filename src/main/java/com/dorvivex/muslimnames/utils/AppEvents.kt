/*
 * Groups string event names in one constant object: Gemini API results, API key loading, JSON
 * parsing failures, a user action and the app's screens.
 */
package com.dorvivex.muslimnames.utils

object AppEvents {

    /**
     * Each value equals its constant's name, so the string used matches the identifier.
     */
    const val GEMINI_API_FAILURE = "GEMINI_API_FAILURE"
    const val GEMINI_API_SUCCESS = "GEMINI_API_SUCCESS"
    const val FIREBASE_GEMINI_API_STATUS = "FIREBASE_GEMINI_API_STATUS"
    const val FIREBASE_DYNAMIC_API_KEY_STATUS = "FIREBASE_DYNAMIC_API_KEY_STATUS"
    const val API_KEY_CONNECTION_FAILED = "API_KEY_CONNECTION_FAILED"
    const val JSON_PARSING_FAILURE = "JSON_PARSING_FAILURE"

    const val ACTION_NEXT_NAME = "ACTION_NEXT_NAME"

    const val NAMES_LIST_SCREEN = "NAMES_LIST_SCREEN"
    const val NAMES_FILTER_SCREEN = "NAMES_FILTER_SCREEN"
    const val NAMES_GENERATOR_SCREEN = "NAMES_GENERATOR_SCREEN"
}
