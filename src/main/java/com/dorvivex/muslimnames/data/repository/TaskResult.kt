/*
 * Outcome holder: a typed success value, or ErrorCodes on failure.
 */
package com.dorvivex.muslimnames.data.repository

sealed class TaskResult <out T>{
    data class Success<out T>(val result: T) : TaskResult<T>()
    data class Failure(val codes: ErrorCodes) : TaskResult<Nothing>()

}
