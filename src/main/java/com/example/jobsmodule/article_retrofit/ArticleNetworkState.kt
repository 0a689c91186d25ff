/*
 * Turns a Retrofit Response into NetworkState: Success with the body when the response is
 * successful and has a non-null body, otherwise Error.
 */
package com.example.jobsmodule.article_retrofit

import com.example.jobsmodule.article_retrofit.NetworkState.Error
import com.example.jobsmodule.article_retrofit.NetworkState.Success
import retrofit2.Response

inline fun <reified T : Any> Response<T>.parseResponse() = if (isSuccessful && body() != null)
    Success(body()!!) else Error(this)
