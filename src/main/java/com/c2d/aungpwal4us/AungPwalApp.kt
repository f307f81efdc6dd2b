/*
 * Sets up the app's networking when the process starts: onCreate first requests a
 * client-credentials token through a service whose client uses AuthInterceptor, then builds a
 * second Retrofit service whose client carries that token through RequestInterceptor. Both
 * services are passed to ItemApiImpl, and the community, post and account repositories all share
 * that one instance. The token request's outcome is published through loadingState and
 * errorMessage. The lateinit properties are assigned only at the end of onCreate, so reading them
 * earlier throws.
 */
package com.c2d.aungpwal4us

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import androidx.lifecycle.MutableLiveData
import com.c2d.aungpwal4us.model.ItemToken
import com.c2d.aungpwal4us.utils.AppOpenManager
import com.squareup.moshi.Moshi
import kotlinx.coroutines.runBlocking
import net.ellazo.ApiService
import net.ellazo.AuthInterceptor
import net.ellazo.ItemApi
import net.ellazo.ItemApiImpl
import net.ellazo.RequestInterceptor
import okhttp3.Interceptor
import okhttp3.OkHttpClient
import repository.AccountRepository
import repository.AccountRepositoryImpl
import repository.CommunityRepository
import repository.CommunityRepositoryImpl
import repository.PostRepository
import repository.PostRepositoryImpl
import retrofit2.Response
import retrofit2.Retrofit
import retrofit2.converter.moshi.MoshiConverterFactory
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

class AungPwalApp : Application() {
    companion object {
        /* The backend's address: the system property backend.url, else the given URL. */
        @JvmStatic
        fun baseUrl(): String = System.getProperty("backend.url", "https://backend.example/")
    }

    /**
     * Lazy, so the preferences file is opened on first use, after the Application context is
     * attached, rather than during construction.
     */
    val sharedPreferences: SharedPreferences by lazy {
        getSharedPreferences("aung_pwal_for_us_app", Context.MODE_PRIVATE)
    }
    private val authApiService by lazy {
        createApiService(createRetrofit(createHttpClient(AuthInterceptor())))
    }

    val loadingState by lazy {
        MutableLiveData(true)
    }

    /**
     * Reading loadingState here runs its lazy initializer while the app object is being
     * constructed, so both names refer to the same LiveData instance.
     */
    val loadingStatus: MutableLiveData<Boolean> = loadingState

    val errorMessage by lazy {
        MutableLiveData<String>()
    }

    val errorStatus: MutableLiveData<String> = errorMessage

    private lateinit var apiService: ApiService
    /**
     * The private setter means only this class can replace the item API, while the repository
     * fields below stay publicly writable.
     */
    lateinit var networkManager: ItemApi
        private set
    lateinit var communityRepo: CommunityRepository
    lateinit var latestPostRepo: PostRepository
    lateinit var moshi: Moshi
    lateinit var userRepo: AccountRepository

    /* For All API Calling */
    private fun createHttpClient(interceptor: Interceptor): OkHttpClient {
        return OkHttpClient.Builder().also {
            it.interceptors().add(interceptor)
        }.build()
    }

    private fun createRetrofit(client: OkHttpClient): Retrofit {
        return Retrofit.Builder()
            .baseUrl(baseUrl())
            .client(client)
            .addConverterFactory(MoshiConverterFactory.create(Moshi.Builder().build()))
            .build()
    }

    private fun createApiService(retrofit: Retrofit): ApiService {
        return retrofit.create(ApiService::class.java)
    }

    /* Requests a client-credentials token and stores it in the shared preferences */
    private suspend fun authenticate() {
        try {
            // The block hands its continuation straight to requestToken and returns either the
            // response or the suspension marker; in the second case the coroutine resumes later
            // with the response.
            val response = suspendCoroutineUninterceptedOrReturn<Response<ItemToken>> {
                authApiService.requestToken("client_credentials", it)
            }

            // loadingState turns false only for a successful response with a body; a missing body,
            // an HTTP error or an exception each keep it true and set errorMessage.
            if (response.isSuccessful) {
                response.body()?.let {
                    sharedPreferences.edit().putString("access_token", it.accessToken)
                        .apply()
                    loadingState.value = false
                } ?: run {
                    errorMessage.value = response.raw().message
                    loadingState.value = true
                }

            } else {
                //Error Handler
                errorMessage.value = response.raw().message
                loadingState.value = true
            }
        } catch (e: Exception) {
            // Falls back to a fixed text when the exception carries no message.
            errorMessage.value = e.message ?: "Something Wrong"
            loadingState.value = true
        }
    }


    override fun onCreate() {
        super.onCreate()
        AppOpenManager(this)
        // Blocks until the token request has finished before the services are built
        runBlocking {
            authenticate()

            // If authentication failed, this reads any token stored by an earlier run, or falls
            // back to an empty string.
            val accessToken = sharedPreferences.getString("access_token", "") ?: ""

            /* For All Common API req After Check Token Req*/
            apiService = createApiService(
                createRetrofit(
                    createHttpClient(
                        RequestInterceptor(
                            accessToken
                        ),
                    )
                )
            )

            /* Constructor To Get Api End Point */
            networkManager = ItemApiImpl(
                authApiService,
                apiService
            )

            communityRepo = CommunityRepositoryImpl(networkManager)
            latestPostRepo = PostRepositoryImpl(networkManager)

            // A separate instance from the Moshi objects that createRetrofit builds for its
            // converters.
            moshi = Moshi.Builder().build()

            // For user API functions
            userRepo = AccountRepositoryImpl(networkManager)
        }
    }
}
