/*
 * Fetches the squad list through ItemApi.getSquadItems. The caller's continuation is passed on, so
 * the API either returns the Response at once or resumes the coroutine later.
 */
package repository

import com.c2d.aungpwal4us.model.OrgItemWithoutAds
import com.c2d.aungpwal4us.model.Respond
import net.ellazo.ItemApi
import retrofit2.Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface CommunityRepository {
    suspend fun getCommunity(): Response<Respond<List<OrgItemWithoutAds>>>
}

class CommunityRepositoryImpl(private val api: ItemApi) : CommunityRepository {
    override suspend fun getCommunity(): Response<Respond<List<OrgItemWithoutAds>>> =
        suspendCoroutineUninterceptedOrReturn { api.getSquadItems(it) }
}
