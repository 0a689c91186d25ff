/*
 * Declares the suspend Retrofit POST calls for the article feature: the home feed, article upload,
 * and per-article child, like, full view, delete, add-comment and edit-comment requests. Each call
 * returns a Retrofit Response, so callers must check its status and body themselves. Most calls
 * take their endpoint path from the caller at run time rather than fixing it here.
 */
package com.brinoria.jobslibrary.article_retrofit

import com.brinoria.jobslibrary.article_models.ArticleAddCommentsPojo
import com.brinoria.jobslibrary.article_models.ArticleDeletePojo
import com.brinoria.jobslibrary.article_models.ArticleHomeTab
import com.brinoria.jobslibrary.article_models.ArticleLike
import com.brinoria.jobslibrary.article_models.ArticleMainChild
import com.brinoria.jobslibrary.article_models.ArticleUploadSuccessPojo
import com.brinoria.jobslibrary.article_models.article_fullview.ArticleFullviewpojo
import com.brinoria.jobslibrary.article_models.article_fullview.ArticleParams
import com.brinoria.jobslibrary.article_models.article_fullview.ArticleParamsEditX
import com.brinoria.jobslibrary.article_models.article_fullview.ArticleParamsX

import okhttp3.MultipartBody
import okhttp3.RequestBody

import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Path

interface ArticleRetrofitInterface {

    /**
     * With no leading slash, this path resolves under the base URL's path, while addArticle's
     * leading slash resolves from the host root.
     */
    @POST("jobspro/api/article/home")
    suspend fun getHomePage(): Response<ArticleHomeTab>


    @Multipart
    @POST("/jobspro/api/article/addArticle")
    suspend fun uploadFun(
        @Part file: MultipartBody.Part?,
        @Part("title") title: RequestBody?,
        @Part("article") desc: RequestBody?
    ): Response<ArticleUploadSuccessPojo>

    /**
     * With encoded=true, slashes in the caller's url go through unescaped, so one method can
     * target any endpoint path.
     */
    @POST("{url}")
    suspend fun getMainChild(@Path(value = "url", encoded = true) url:String?, @Body articleParams: com.brinoria.jobslibrary.article_models.ArticleParams?):Response<ArticleMainChild>

    @POST("{url}")
    suspend fun getArticleLike(@Path(value = "url", encoded = true) url:String?, @Body articleParams: ArticleParams?):Response<ArticleLike>

    /**
     * This ArticleParamsX is the article_models type, not the article_fullview one that is
     * imported and used by addcomments.
     */
    @POST("{url}")
    suspend fun getFullView(@Path(value = "url", encoded = true) url:String?, @Body articleParams: com.brinoria.jobslibrary.article_models.ArticleParamsX?):Response<ArticleFullviewpojo>
    @POST("{url}")
    suspend fun getDeleteView(@Path(value = "url", encoded = true) url:String?, @Body articleParams: com.brinoria.jobslibrary.article_models.ArticleParamsX?):Response<ArticleDeletePojo>

    @POST("{url}")
    suspend fun addcomments(@Path(value = "url", encoded = true) url:String?, @Body articleParams: ArticleParamsX?):Response<ArticleAddCommentsPojo>

    @POST("{url}")
    suspend fun editcomments(@Path(value = "url", encoded = true) url:String?, @Body articleParams: ArticleParamsEditX?):Response<ArticleAddCommentsPojo>
}
