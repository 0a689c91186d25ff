package com.brinoria.jobslibrary.article_retrofit

import android.content.Context
import com.brinoria.jobslibrary.article_utils.ArticleSharedPreference
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Builds the article API. Tab, article and action URLs from the server are made relative to
 * BASE_URL before they are posted. Every request carries the signed-in employer's token, which
 * the employer home copies to "article_apptoken".
 */
object ArticleRetrofitService {

    const val BASE_URL = "https://articles.example/"

    private var retrofitService: ArticleRetrofitInterface? = null
    private lateinit var appContext: Context

    fun getInstance(context: Context): ArticleRetrofitInterface {
        appContext = context.applicationContext
        if (retrofitService == null) {
            val client = OkHttpClient.Builder()
                .addInterceptor { chain ->
                    // Read on every call, so a token stored after the first call is still sent.
                    val token = ArticleSharedPreference().getString(appContext, "article_apptoken")
                    chain.proceed(
                        chain.request().newBuilder()
                            .header("Authorization", "Bearer $token")
                            .build()
                    )
                }
                .build()
            retrofitService = Retrofit.Builder()
                .baseUrl(BASE_URL)
                .client(client)
                .addConverterFactory(GsonConverterFactory.create())
                .build()
                .create(ArticleRetrofitInterface::class.java)
        }
        return retrofitService!!
    }
}
