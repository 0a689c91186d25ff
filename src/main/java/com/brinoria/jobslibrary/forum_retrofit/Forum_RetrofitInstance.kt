package com.brinoria.jobslibrary.forum_retrofit

import android.content.Context
import com.brinoria.jobslibrary.forum_support.Forum_SharedPreference
import java.util.concurrent.TimeUnit
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the Retrofit client for Forum_RetrofitApiInterFace. Every call carries the token the
 * host app stores under "article_apptoken".
 */
object Forum_RetrofitInstance {

    /**
     * The forum paths ("forum/...") are relative to the same API root as the article module's
     * "jobspro/api/article/..." paths.
     */
    private const val BASE_URL = "https://articles.example/jobspro/api/"

    fun getClient(context: Context): Retrofit? {
        val token = Forum_SharedPreference().getString(context, "article_apptoken")
        val httpClient = OkHttpClient().newBuilder().connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS)
            .addInterceptor { chain ->
                chain.proceed(
                    chain.request().newBuilder().header("Authorization", "Bearer $token").build()
                )
            }.build()
        return Retrofit.Builder().baseUrl(BASE_URL).client(httpClient)
            .addConverterFactory(GsonConverterFactory.create()).build()
    }
}
