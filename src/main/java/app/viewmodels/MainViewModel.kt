/*
 * Loads two independent lists, community organisations and latest posts, each on the IO
 * dispatcher. Each list is exposed through its own data LiveData and a separate nullable error
 * LiveData. The two loads share no state and may run in any order or at the same time, and each
 * call only posts to its own pair. The class also re-exposes the application's shared loading
 * state, preferences and Moshi instance.
 */
package app.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.c2d.aungpwal4us.AungPwalApp
import com.c2d.aungpwal4us.model.OrgItemWithoutAds
import com.c2d.aungpwal4us.model.PostItemWithoutAd
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class MainViewModel(application: Application) : AndroidViewModel(application) {

    private val app by lazy {
        application as AungPwalApp
    }

    private val postRepo by lazy {
        app.latestPostRepo
    }

    private val communityRepo by lazy {
        app.communityRepo
    }

    val prefs by lazy {
        app.sharedPreferences
    }

    val moshi by lazy {
        app.moshi
    }

    /**
     * This property is not lazy, so reading app here forces the lazy cast while the object is
     * being built.
     */
    val loadingLive = app.loadingState

    private val communityLiveFactory by lazy {
        MutableLiveData<List<OrgItemWithoutAds>>()
    }

    val communityLive = communityLiveFactory


    private val communityErrorLiveFactory by lazy {
        MutableLiveData<String?>()
    }

    val communityErrorLive = communityErrorLiveFactory

    private val postsLiveFactory by lazy {
        MutableLiveData<List<PostItemWithoutAd>>()
    }

    val postsLive = postsLiveFactory


    private val postsErrorLiveFactory by lazy {
        MutableLiveData<String?>()
    }

    val postsErrorLive = postsErrorLiveFactory

    fun getCommunity() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = communityRepo.getCommunity()
                if (response.isSuccessful) {
                    val respond = response.body()
                    // The safe call also covers a null body. In that case respond?.status is null
                    // and does not equal the literal, so the else branch posts a null error
                    // message.
                    if (respond?.status == "success") {
                        communityLive.postValue(respond.result)
                    } else {
                        communityErrorLive.postValue(respond?.status)
                    }
                } else {
                    communityErrorLive.postValue(response.raw().message)
                }
            } catch (e: Exception) {
                communityErrorLive.postValue(e.message)
            }
        }
    }

    fun getPosts() {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = postRepo.getPosts()
                if (response.isSuccessful) {
                    val respond = response.body()
                    if (respond?.status == "success") {
                        // Unlike getCommunity, this method converts the result with toList()
                        // before posting it.
                        postsLive.postValue(respond.result.toList())
                    } else {
                        postsErrorLive.postValue(respond?.status)
                    }
                } else {
                    postsErrorLive.postValue(response.raw().message)
                }
            } catch (e: Exception) {
                postsErrorLive.postValue(e.message)
            }
        }
    }

}
