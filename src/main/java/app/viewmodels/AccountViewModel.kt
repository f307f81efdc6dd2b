/*
 * Logs a user in by key on the IO dispatcher and reports the outcome through one LiveData of
 * Result. A successful login posts the returned profile and also stores it, with its points, in
 * the application's shared preferences. Every other outcome, including a thrown exception, becomes
 * a Failure whose message may be null.
 */
package app.viewmodels

import android.app.Application
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.coroutine.saveProfile
import app.model.Result
import app.prefs.points
import com.c2d.aungpwal4us.AungPwalApp
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class AccountViewModel(application: Application) : AndroidViewModel(application) {

    /**
     * The cast throws ClassCastException if the ViewModel is created with any other Application
     * subclass.
     */
    private val app by lazy {
        application as AungPwalApp
    }

    private val accountRepo by lazy {
        app.userRepo
    }

    private val prefs by lazy {
        app.sharedPreferences
    }

    private val moshi by lazy {
        app.moshi
    }

    private val loginLiveFactory by lazy {
        MutableLiveData<Result>()
    }

    val loginLive = loginLiveFactory

    fun loginProfile(secretKey: String) {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                val response = accountRepo.login(secretKey)
                if (response.isSuccessful) {
                    val respond = response.body()
                    if (respond != null) {
                        if (respond.status == "success") {
                            // Success is posted before the preferences are written. If the save or
                            // the points conversion then throws, the catch posts a Failure after
                            // it.
                            loginLive.postValue(Result.Success(respond.result))
                            prefs.saveProfile(moshi, respond.result)
                            prefs.points = respond.result.points.toInt()
                        } else {
                            loginLive.postValue(Result.Failure(respond.status))
                        }
                    } else {
                        loginLive.postValue(Result.Failure(response.raw().message))
                    }
                } else {
                    loginLive.postValue(Result.Failure(response.raw().message))
                }
            } catch (e: Exception) {
                loginLive.postValue(Result.Failure(e.message))
            }
        }
    }

}
