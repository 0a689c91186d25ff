/*
 * Wraps each call of an injected Retrofit service in a suspend function that turns the HTTP
 * response into a NetworkState. Every method follows one path: await the service call, check
 * isSuccessful, then return Success with the parsed body, or Error carrying the raw response when
 * the status fails or the body is null. getMainChild and getFullView also treat an empty body as
 * an error. The repository keeps no state besides the service, so its methods do not depend on one
 * another or on call order.
 */
package com.brinoria.jobslibrary.article_repository

import com.example.jobsmodule.article_retrofit.NetworkState
import com.google.gson.Gson
import com.brinoria.jobslibrary.article_models.ArticleAddCommentsPojo
import com.brinoria.jobslibrary.article_models.ArticleDeletePojo
import com.brinoria.jobslibrary.article_models.ArticleHomeTab
import com.brinoria.jobslibrary.article_models.ArticleLike
import com.brinoria.jobslibrary.article_models.ArticleMainChild
import com.brinoria.jobslibrary.article_models.ArticleParams
import com.brinoria.jobslibrary.article_models.ArticleParamsX
import com.brinoria.jobslibrary.article_models.ArticleUploadSuccessPojo
import com.brinoria.jobslibrary.article_models.article_fullview.ArticleFullviewpojo
import com.brinoria.jobslibrary.article_models.article_fullview.ArticleParamsEditX
import com.brinoria.jobslibrary.article_retrofit.ArticleRetrofitInterface
import okhttp3.MultipartBody
import okhttp3.RequestBody

/**
 * Holds only the service reference, with no caching, so every call goes to the network.
 */
class ArticleMainRepository(private val retrofitService: ArticleRetrofitInterface) {

    /**
     * Exceptions thrown by the service call are not caught here and propagate to the caller, so
     * only HTTP-level failures become NetworkState.Error.
     */
    suspend fun getHomePage(): NetworkState<ArticleHomeTab> {
        val mainTabresponse = retrofitService.getHomePage()

        return if (mainTabresponse.isSuccessful) {

            // Serializes the body a second time with a new Gson instance purely for stdout
            // logging, which adds a full JSON pass to every home-page load.
            println(
                "-- retrofit output : " + Gson().toJson(
                    mainTabresponse.body()
                )
            )
            val mainTab = mainTabresponse.body()
            // A 2xx status with a null body still ends in Error with the same response object, so
            // callers can tell it apart from a failed status only by inspecting that response.
            mainTab?.let {
                NetworkState.Success(mainTab)
            } ?: run {
                // Only reached when mainTab is null, so this line always logs null.
                println("notworkerror == : $mainTab")
                NetworkState.Error(mainTabresponse)
            }
        } else {
            NetworkState.Error(mainTabresponse)
        }
    }

    suspend fun getMainChild(
        url: String?,
        post: ArticleParams?
    ): NetworkState<ArticleMainChild> {
        val mainTabresponse = retrofitService.getMainChild(url, post)

        return if (mainTabresponse.isSuccessful) {
            val mainTab = mainTabresponse.body()
            println(
                "-- retrofit output main : " + Gson().toJson(
                    mainTabresponse.body()
                )
            )
            // Three outcomes are possible here: a null body, an empty body or a non-empty body,
            // and only the last is a Success.
            mainTab?.let {
                // An empty result list from a successful request returns Error, so any empty-state
                // screen has to be driven from the Error branch.
                if (it.isNotEmpty()) {
                    NetworkState.Success(mainTab)
                } else {
                    NetworkState.Error(mainTabresponse)
                }
            } ?: NetworkState.Error(mainTabresponse)
        } else {
            NetworkState.Error(mainTabresponse)
        }
    }

    /**
     * Applies the same null and empty rules as getMainChild, but without logging the body.
     */
    suspend fun getFullView(
        url: String?,
        post: ArticleParamsX?
    ): NetworkState<ArticleFullviewpojo> {
        val mainTabresponse = retrofitService.getFullView(url, post)

        return if (mainTabresponse.isSuccessful) {
            val mainTab = mainTabresponse.body()
            mainTab?.let {
                if (it.isNotEmpty()) {
                    NetworkState.Success(mainTab)
                } else {
                    NetworkState.Error(mainTabresponse)
                }
            } ?: NetworkState.Error(mainTabresponse)
        } else {
            NetworkState.Error(mainTabresponse)
        }
    }


    /**
     * Unlike getMainChild and getFullView, there is no emptiness check, so any non-null body
     * counts as a successful delete.
     */
    suspend fun getDelete(url: String?, post: ArticleParamsX?): NetworkState<ArticleDeletePojo> {
        val mainTabresponse = retrofitService.getDeleteView(url, post)

        return if (mainTabresponse.isSuccessful) {
            val mainTab = mainTabresponse.body()
            mainTab?.let {
                NetworkState.Success(mainTab)
            } ?: run {
                NetworkState.Error(mainTabresponse)
            }
        } else {
            NetworkState.Error(mainTabresponse)
        }
    }

    /**
     * The params type is the article_fullview ArticleParams, a different class from the imported
     * ArticleParams that getMainChild takes.
     */
    suspend fun getArticleLike(
        url: String?,
        params: com.brinoria.jobslibrary.article_models.article_fullview.ArticleParams?
    ): NetworkState<ArticleLike> {
        val response = retrofitService.getArticleLike(url, params)

        // These logs run only after the network call returns, so nothing is printed if the call
        // throws.
        println("response : $params")
        println("responseurl : $url")
        return if (response.isSuccessful) {
            val mainTab = response.body()
            mainTab?.let {
                NetworkState.Success(mainTab)
            } ?: run {
                NetworkState.Error(response)
            }
        } else {
            NetworkState.Error(response)
        }
    }

    suspend fun addcomments(
        url: String?,
        params: com.brinoria.jobslibrary.article_models.article_fullview.ArticleParamsX?
    ): NetworkState<ArticleAddCommentsPojo> {
        val response = retrofitService.addcomments(url, params)

        println("response : $params")
        println("responseurl : $url")
        return if (response.isSuccessful) {
            val mainTab = response.body()
            mainTab?.let {
                NetworkState.Success(mainTab)
            } ?: run {
                NetworkState.Error(response)
            }
        } else {
            NetworkState.Error(response)
        }
    }

    /**
     * Returns the same ArticleAddCommentsPojo type as addcomments, so callers can handle add and
     * edit results with one code path.
     */
    suspend fun editcomments(
        url: String?,
        params: ArticleParamsEditX?
    ): NetworkState<ArticleAddCommentsPojo> {
        val response = retrofitService.editcomments(url, params)

        println("response : $params")
        println("responseurl : $url")
        return if (response.isSuccessful) {
            val mainTab = response.body()
            mainTab?.let {
                NetworkState.Success(mainTab)
            } ?: run {
                NetworkState.Error(response)
            }
        } else {
            NetworkState.Error(response)
        }
    }


    /**
     * The three nullable multipart pieces are forwarded to the service as they are, without any
     * validation here.
     */
    suspend fun uploadFun(
        image: MultipartBody.Part?,
        title: RequestBody?,
        content: RequestBody?
    ): NetworkState<ArticleUploadSuccessPojo> {
        println("content == : $content")
        val response = retrofitService.uploadFun(image, title, content)

        return if (response.isSuccessful) {
            val mainTab = response.body()
            mainTab?.let {
                NetworkState.Success(mainTab)
            } ?: run {
                NetworkState.Error(response)
            }
        } else {
            NetworkState.Error(response)
        }
    }
}
