/*
 * Bridges an article repository to the UI by launching one coroutine per request in viewModelScope
 * and publishing each result into its own LiveData for screens to observe. Every request method
 * follows the same path: it calls a suspend repository function, then branches on NetworkState. On
 * Success it posts the payload and, for the home, child, full-view and delete calls, sets loading
 * to true. On Error it logs the HTTP message and throws, so the shared exceptionHandler catches
 * the failure, fills errorMessage and sets loading to false.
 */
package com.brinoria.jobslibrary.article_viewmodel

import android.util.Log
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.example.jobsmodule.article_retrofit.NetworkState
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
import com.brinoria.jobslibrary.article_repository.ArticleMainRepository
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okio.Buffer

/**
 * The repository is injected through the constructor, so the owner of this ViewModel must supply
 * an instance when creating it.
 */
class ArticleMainViewModel(private val mainRepository: ArticleMainRepository) : ViewModel() {

    /**
     * Only onError writes this. The public errorMessage getter exposes it as read-only LiveData,
     * so observers cannot push their own errors into it.
     */
    private val _errorMessage = MutableLiveData<String>()
    val errorMessage: LiveData<String>
        get() = _errorMessage

     /**
      * Holds the most recent home-tab payload from getHomePage. A later call replaces the earlier
      * value rather than merging with it.
      */
     val movieList = MutableLiveData<ArticleHomeTab>()
      /**
       * onCleared cancels this if it is set. None of the request methods here assign it, and their
       * coroutines are bound to viewModelScope instead.
       */
      var job: Job? = null

     val mainChild = MutableLiveData<ArticleMainChild>()
    /**
     * The full-view and delete holders are declared var, so a caller that reassigns them leaves
     * any observer attached to the old LiveData instance.
     */
    var fullviewpojo = MutableLiveData<ArticleFullviewpojo>()
    var articledeletepojo = MutableLiveData<ArticleDeletePojo>()
    val articleLike = MutableLiveData<ArticleLike>()
    val addcomments = MutableLiveData<ArticleAddCommentsPojo>()
    val uploadSuccessPojo = MutableLiveData<ArticleUploadSuccessPojo>()

    /**
     * Every launch passes this handler, so any exception thrown inside a request coroutine ends up
     * here as an error message. That includes the deliberate throws in the Error branches and
     * exceptions raised by the repository call itself.
     */
    private val exceptionHandler = CoroutineExceptionHandler { coroutineContext, throwable ->
        onError("Exception handled: ${throwable.localizedMessage}")
    }

    /**
     * Success paths of getHomePage, getChild, getFullView and getDeleteArticle set this to true,
     * and onError sets it to false. The like, comment, edit and upload calls leave it unchanged.
     */
    val loading = MutableLiveData<Boolean>()

    /**
     * The two thread-name logs show the caller's thread and the thread the coroutine body starts
     * on.
     */
    fun getHomePage() {
        Log.d("Thread Outside", Thread.currentThread().name)
        // viewModelScope cancels this coroutine when the ViewModel is cleared, so a response that
        // arrives afterwards is never posted.
        viewModelScope.launch(exceptionHandler) {
           Log.d("Thread Inside", Thread.currentThread().name)
            // NetworkState is matched on its Success and Error cases. Success carries data, and
            // Error carries a Retrofit-style response whose code() and message() are read below.
            when (val result = mainRepository.getHomePage()) {
                is NetworkState.Success -> {
                    movieList.postValue(result.data)
                    println("movielist == : ${result.data}")
                    // loading is set with .value rather than postValue. That works because
                    // viewModelScope runs on the main dispatcher.
                    loading.value = true
                }
               is NetworkState.Error -> {
                    // The 401 and non-401 branches both log the response message and throw it.
                    // Only the log tag differs, so either way the message reaches observers
                    // through onError.
                    when {
                        result.response.code() == 401 -> {
                            Log.e("Tag error25", result.response.message())
                            throw Exception(result.response.message())
                        }
                        else -> {
                            Log.e("Tag error250", result.response.message())
                            throw Exception(result.response.message())
                        }
                    }
                }

            }

        }

    }


    /**
     * The caller supplies both the endpoint url and the request body, and the repository receives
     * them unchanged.
     */
    fun getChild(url: String, params: ArticleParams) {
        println("parame === : $params")
        viewModelScope.launch(exceptionHandler) {

            Log.e("Tag error 1", url)

            // The result is logged before it is matched, so both Success and Error responses
            // appear in the log.
            val result = mainRepository.getMainChild(url, params)
            Log.e("article response : ", result.toString())
            when (result) {
                is NetworkState.Success -> {
                    mainChild.postValue(result.data)
                     loading.value = true
                }
               is NetworkState.Error -> {
                    when {
                        result.response.code() == 401 -> {
                            Log.e("Tag error", result.response.message())
                            throw Exception(result.response.message())
                        }
                        else -> {
                            Log.e("Tag error", result.response.message())
                            throw Exception(result.response.message())
                        }
                    }
                }

            }

        }

    }

    /**
     * Loads a single article for full display. On success it fills fullviewpojo and marks loading
     * as done.
     */
    fun getFullView(url: String, params: ArticleParamsX) {
        viewModelScope.launch(exceptionHandler) {

            Log.e("Tag error 1", url)

            when (val result = mainRepository.getFullView(url, params)) {
                is NetworkState.Success -> {
                    fullviewpojo.postValue(result.data)
                    loading.value = true
                }
                is NetworkState.Error -> {
                    when {
                        result.response.code() == 401 -> {
                            Log.e("Tag error", result.response.message())
                            throw Exception(result.response.message())
                        }
                        else -> {
                            Log.e("Tag error", result.response.message())
                            throw Exception(result.response.message())
                        }
                    }
                }

            }

        }

    }

    /**
     * Deletes through deleteUrl and posts the server's reply to articledeletepojo. Observers have
     * to inspect that payload to learn the outcome.
     */
    fun getDeleteArticle(deleteUrl: String, params: ArticleParamsX) {
        viewModelScope.launch(exceptionHandler) {

            Log.e("Tag error 1", deleteUrl)

            when (val result = mainRepository.getDelete(deleteUrl, params)) {
                is NetworkState.Success -> {
                    articledeletepojo.postValue(result.data)
                    loading.value = true
                }
                is NetworkState.Error -> {
                    when {
                        result.response.code() == 401 -> {
                            Log.e("Tag error", result.response.message())
                            throw Exception(result.response.message())
                        }
                        else -> {
                            Log.e("Tag error", result.response.message())
                            throw Exception(result.response.message())
                        }
                    }
                }

            }

        }

    }


    /**
     * This ArticleParams comes from the article_fullview package and is a different type from the
     * imported ArticleParams used by getChild.
     */
    fun getArticleLike(url: String, params: com.brinoria.jobslibrary.article_models.article_fullview.ArticleParams) {
        viewModelScope.launch(exceptionHandler) {

            Log.e("Tag error 1", url)

            when (val result = mainRepository.getArticleLike(url, params)) {
                is NetworkState.Success -> {
                    // Only articleLike is updated here, and loading is not touched.
                    articleLike.postValue(result.data)
                }
                is NetworkState.Error -> {
                    when {
                        result.response.code() == 401 -> {
                            Log.e("Tag error", result.response.message())
                            throw Exception(result.response.message())
                        }
                        else -> {
                            Log.e("Tag error", result.response.message())
                            throw Exception(result.response.message())
                        }
                    }
                }

            }

        }

    }



    /**
     * Logs both the url and the params before sending, so the full request can be traced in the
     * log.
     */
    fun addcomments(url: String, params: com.brinoria.jobslibrary.article_models.article_fullview.ArticleParamsX) {
        viewModelScope.launch(exceptionHandler) {

            Log.e("Tag error 1", url)
            Log.e("Tag error 1", params.toString())

            when (val result = mainRepository.addcomments(url, params)) {
                is NetworkState.Success -> {
                    addcomments.postValue(result.data)
                }
                is NetworkState.Error -> {
                    when {
                        result.response.code() == 401 -> {
                            Log.e("Tag error", result.response.message())
                            throw Exception(result.response.message())
                        }
                        else -> {
                            Log.e("Tag error", result.response.message())
                            throw Exception(result.response.message())
                        }
                    }
                }

            }

        }

    }




    /**
     * Sends an edit through the repository's editcomments function, using ArticleParamsEditX as
     * the body.
     */
    fun Editcomments(url: String, params: ArticleParamsEditX) {
        viewModelScope.launch(exceptionHandler) {

            Log.e("Tag error 1", url)
            Log.e("Tag error 1", params.toString())

            when (val result = mainRepository.editcomments(url, params)) {
                is NetworkState.Success -> {
                    // The result goes to addcomments, the same LiveData used by adding. An
                    // observer of addcomments therefore receives the results of both adds and
                    // edits and cannot tell them apart by source.
                    addcomments.postValue(result.data)
                }
                is NetworkState.Error -> {
                    when {
                        result.response.code() == 401 -> {
                            Log.e("Tag error", result.response.message())
                            throw Exception(result.response.message())
                        }
                        else -> {
                            Log.e("Tag error", result.response.message())
                            throw Exception(result.response.message())
                        }
                    }
                }

            }

        }

    }

    /**
     * image is nullable and is passed through unchanged, so the repository decides how an upload
     * without an image is sent. title and content are required.
     */
    fun funUpload(image: MultipartBody.Part?, title: RequestBody, content: RequestBody) {
        viewModelScope.launch(exceptionHandler) {

            println("image image : == $image")
            println("image title: == $title")
            // Writes the content body into an in-memory okio Buffer and reads it back as UTF-8,
            // only to print it. The same content object is then handed to the repository.
            val buffer = Buffer()
            content.writeTo(buffer)
            println("image content: == ${buffer.readUtf8()}")
            // The image, title and content parts are passed in that order to uploadFun.
            when (val result = mainRepository.uploadFun(image,title,content )) {
                is NetworkState.Success -> {
                    uploadSuccessPojo.postValue(result.data)
                }
                is NetworkState.Error -> {
                    when {
                        result.response.code() == 401 -> {
                            Log.e("Tag error", result.response.message())
                            throw Exception(result.response.message())
                        }
                        else -> {
                            Log.e("Tag error", result.response.message())
                            throw Exception(result.response.message())
                        }
                    }
                }

            }


        }

    }


    /**
     * Writes with .value, so this must run on the main thread. The exception handler is invoked in
     * the failing coroutine's context, which is the main dispatcher here.
     */
    private fun onError(message: String) {
        _errorMessage.value = message
        loading.value = false
    }

    /**
     * Calls the base implementation first, then cancels job if one was assigned. Coroutines in
     * viewModelScope are cancelled by the framework in any case.
     */
    override fun onCleared() {
        super.onCleared()
        job?.cancel()
    }
}
