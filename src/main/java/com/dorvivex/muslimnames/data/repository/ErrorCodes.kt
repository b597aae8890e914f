/*
 * Enum with one constant, ERROR, and no other error codes.
 */
package com.dorvivex.muslimnames.data.repository

enum class ErrorCodes {
    ERROR
}
