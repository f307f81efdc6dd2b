/*
 * Fetches posts through ItemApi.getPostItems, passing the caller's continuation directly. The HTTP
 * status stays in the returned Response for callers to read.
 */
package repository

import com.c2d.aungpwal4us.model.PostItemWithoutAd
import com.c2d.aungpwal4us.model.Respond
import net.ellazo.ItemApi
import retrofit2.Response
import kotlin.coroutines.intrinsics.suspendCoroutineUninterceptedOrReturn

interface PostRepository {
    suspend fun getPosts(): Response<Respond<List<PostItemWithoutAd>>>
}

class PostRepositoryImpl(private val api: ItemApi) : PostRepository {
    override suspend fun getPosts(): Response<Respond<List<PostItemWithoutAd>>> =
        suspendCoroutineUninterceptedOrReturn { api.getPostItems(it) }
}
