/*
 * A two-case result type where Success carries parsed data and Error keeps the raw Retrofit
 * Response.
 */
package com.example.jobsmodule.article_retrofit

import retrofit2.Response

sealed class NetworkState<out T> {
    data class Success<out T>(val data: T) : NetworkState<T>()
    data class Error<T>(val response: Response<T>) : NetworkState<T>()
}
