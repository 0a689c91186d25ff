/*
 * Declares the forum's Retrofit endpoints. Each suspend method POSTs its map as form-encoded
 * fields to a path relative to the client's base URL, and returns the parsed body as a list
 * wrapped in Response. Callers must run these methods inside a coroutine and check isSuccessful,
 * because an HTTP error status comes back as a Response instead of an exception; only network
 * failures throw.
 */
package com.brinoria.jobslibrary.forum_retrofit

import com.brinoria.jobslibrary.forum_model.Forum_GetAddQues
import com.brinoria.jobslibrary.forum_model.Forum_GetAddReply
import com.brinoria.jobslibrary.forum_model.Forum_GetAllAnsQus
import com.brinoria.jobslibrary.forum_model.Forum_GetDeleteView
import com.brinoria.jobslibrary.forum_model.Forum_GetFullViewQues
import com.brinoria.jobslibrary.forum_model.Forum_GetLikeDislike
import com.brinoria.jobslibrary.forum_model.Forum_GetMyPost

import retrofit2.Response
import retrofit2.http.FieldMap
import retrofit2.http.FormUrlEncoded
import retrofit2.http.POST

interface Forum_RetrofitApiInterFace {
    /**
     * Every method declares a list as its result type, even single actions such as posting a
     * reply, creating a question or deleting a post, so the body is parsed as an array.
     */
    @FormUrlEncoded
    @POST("forum/allQuestions")
    suspend fun getallquestion(
        @FieldMap defaultData: Map<String, String>
    ): Response<ArrayList<Forum_GetAllAnsQus>>

    @FormUrlEncoded
    @POST("forum/viewAnswer")
    suspend fun getviewques(
        @FieldMap defaultData: Map<String, String>
    ): Response<ArrayList<Forum_GetFullViewQues>>

    @FormUrlEncoded
    @POST("forum/postForumAnswer")
    suspend fun getaddreply(
        @FieldMap defaultData: Map<String, String>
    ): Response<ArrayList<Forum_GetAddReply>>

    @FormUrlEncoded
    @POST("forum/yourPost")
    suspend fun getmypost(
        @FieldMap defaultData: Map<String, String>
    ): Response<ArrayList<Forum_GetMyPost>>

    @FormUrlEncoded
    @POST("forum/createQuestion")
    suspend fun getaddques(
        @FieldMap defaultData: Map<String, String>
    ): Response<ArrayList<Forum_GetAddQues>>

    @FormUrlEncoded
    @POST("forum/deleteYourPost")
    suspend fun getdeleteques(
        @FieldMap defaultData: Map<String, String>
    ): Response<ArrayList<Forum_GetDeleteView>>

    @FormUrlEncoded
    @POST("forum/answerLikeFun")
    suspend fun getlikedlk(
        @FieldMap defaultData: Map<String, String>
    ): Response<ArrayList<Forum_GetLikeDislike>>


}
