/*
 * Holds one process-wide pair of ApiServices proxies, built together the first time the instance
 * property is read. Both proxies share timeouts and Gson parsing but use different base URLs. The
 * proxies sit in companion fields that the private constructor fills, so they can only be reached
 * through the instance.
 */
package brinoria.jobs.career.jobslibrary.employee.api

import java.util.concurrent.TimeUnit

import okhttp3.OkHttpClient

import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory

class RetrofitAPI private constructor() {

    val apiService: ApiServices
        get() = mJoblibApiServices

    val apiService2: ApiServices
        get() = mJoblibApiServices_getdata

    /**
     * Each client gets 15-second connect and read timeouts, so a stalled server fails the Call
     * after that time.
     */
    init {

        val httpClient = OkHttpClient().newBuilder().connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS).build()

        val mRetrofitSMS = Retrofit.Builder().baseUrl(BASE_URL).client(httpClient)
            .addConverterFactory(GsonConverterFactory.create()).build()
        mJoblibApiServices = mRetrofitSMS.create(ApiServices::class.java)

        // Second client for endpoints served from the admin root (getdata.php)
        val httpClient_getdata = OkHttpClient().newBuilder().connectTimeout(15, TimeUnit.SECONDS)
            .readTimeout(15, TimeUnit.SECONDS).build()

        val mRetrofitSMS_getdata  = Retrofit.Builder().baseUrl(BASE_URL_getdata).client(httpClient_getdata).addConverterFactory(
            GsonConverterFactory.create()).build()
        mJoblibApiServices_getdata = mRetrofitSMS_getdata.create(ApiServices::class.java)
    }

    companion object {

        /**
         * Retrofit needs a base URL ending in a slash, which these have; index_v4_3.php then
         * resolves inside api/, and getdata.php resolves one level up.
         */
        private const val BASE_URL = "https://jobs.example/admin/api/"

        private const val BASE_URL_getdata = "https://jobs.example/admin/"

        /**
         * Volatile makes a constructed instance visible to other threads for the unlocked null
         * check.
         */
        @Volatile
        private var mInstance: RetrofitAPI? = null

        private lateinit var mJoblibApiServices: ApiServices

        private lateinit var mJoblibApiServices_getdata: ApiServices

        /**
         * The function is renamed on the JVM because the getter of the instance property already
         * takes the name getInstance.
         */
        @JvmName("instanceOf") fun getInstance() = instance

        val instance: RetrofitAPI
            get() {
                if (mInstance == null) {

                    // Double-checked locking means that two threads racing on the first read still
                    // construct only one RetrofitAPI.
                    synchronized(this) {
                        if (mInstance == null) {
                            mInstance = RetrofitAPI()
                        }
                    }
                }
                return mInstance!!
            }
    }

}
