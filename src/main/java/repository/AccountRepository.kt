/*
 * Declares the account calls against ItemApi: the login by secret key and the profile update. Each
 * returns the Retrofit Response around a Respond.
 */
package repository

import com.c2d.aungpwal4us.model.ItemProfile
import com.c2d.aungpwal4us.model.ItemProfileRequest
import com.c2d.aungpwal4us.model.Respond
import net.ellazo.ItemApi
import retrofit2.Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface AccountRepository {
    suspend fun login(secretKey: String): Response<Respond<ItemProfile>>
    suspend fun updateProfile(request: ItemProfileRequest): Response<Respond<ItemProfile>>
}

class AccountRepositoryImpl(private val api: ItemApi) : AccountRepository {
    /**
     * suspendCoroutineUninterceptedOrReturn hands the current continuation to the ItemApi method.
     * That method returns either the response itself or the suspended marker, and in the second
     * case the coroutine resumes when the call completes.
     */
    override suspend fun login(secretKey: String): Response<Respond<ItemProfile>> =
        suspendCoroutineUninterceptedOrReturn { api.getProfile(secretKey, it) }

    override suspend fun updateProfile(request: ItemProfileRequest): Response<Respond<ItemProfile>> =
        suspendCoroutineUninterceptedOrReturn { api.saveProfile(request, it) }
}
