/*
 * Keeps the user's profile in step with the server. The stored profile is read from shared
 * preferences once, when the object is built. syncProfile sends an update on the IO dispatcher,
 * built from the given profile plus the locally held points. A successful reply is posted to
 * profileLive and written back to preferences, and failures go to errorLive as a message that may
 * be null.
 */
package app.viewmodels

import android.app.Application
import android.os.Build
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.loadProfile
import app.coroutine.saveProfile
import app.prefs.points
import com.c2d.aungpwal4us.AungPwalApp
import com.c2d.aungpwal4us.model.ItemProfile
import com.c2d.aungpwal4us.model.ItemProfileRequest
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class ProfileViewModel(application: Application) : AndroidViewModel(application) {

    private val app by lazy {
        application as AungPwalApp
    }

    private val profileRepo by lazy {
        app.userRepo
    }

    val prefs by lazy {
        app.sharedPreferences
    }

    val moshi by lazy {
        app.moshi
    }

    /**
     * This eager read runs the lazy app cast and a preferences load at construction. It is a
     * one-time snapshot and is not refreshed after syncProfile saves.
     */
    val profile = prefs.loadProfile(moshi)

    private val profileLiveFactory by lazy {
        MutableLiveData<ItemProfile>()
    }

    val profileLive = profileLiveFactory

    private val errorLiveFactory by lazy {
        MutableLiveData<String?>()
    }

    val errorLive = errorLiveFactory

    fun syncProfile(itemProfile: ItemProfile) {
        viewModelScope.launch(Dispatchers.IO) {
            // Points come from preferences, not from itemProfile. The request is stamped with the
            // device name and the current epoch milliseconds as a string. The request is built
            // outside the try, so an exception here never reaches errorLive.
            val request = ItemProfileRequest(
                itemProfile.secretKey,
                itemProfile.email,
                itemProfile.name,
                prefs.points,
                itemProfile.rank,
                itemProfile.certificateCount,
                Build.DEVICE,
                System.currentTimeMillis().toString()
            )
            try {
                val response = profileRepo.updateProfile(request)
                if (response.isSuccessful) {
                    val respond = response.body()
                    if (respond != null) {
                        if (respond.status == "success") {
                            profileLive.postValue(respond.result)
                            prefs.saveProfile(moshi, respond.result)
                            prefs.points = respond.result.points.toInt()
                        } else {
                            errorLive.postValue(respond.status)
                        }
                    } else {
                        errorLive.postValue(response.raw().message)
                    }
                } else {
                    errorLive.postValue(response.raw().message)
                }
            } catch (e: Exception) {
                errorLive.postValue(e.message)
            }
        }
    }
}
