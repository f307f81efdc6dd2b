/*
 * Implements ItemApi by passing each call, with its continuation, straight to the api service, so
 * suspension, results and errors are exactly those of the Retrofit call.
 */
package net.ellazo;

import com.c2d.aungpwal4us.model.ItemProfile;
import com.c2d.aungpwal4us.model.ItemProfileRequest;
import com.c2d.aungpwal4us.model.OrgItemWithoutAds;
import com.c2d.aungpwal4us.model.PostItemWithoutAd;
import com.c2d.aungpwal4us.model.Respond;

import java.util.List;

import kotlin.coroutines.Continuation;
import kotlin.jvm.internal.Intrinsics;

import retrofit2.Response;

public final class ItemApiImpl implements ItemApi {
    public final ApiService tokenService;
    public final ApiService api;

    public ItemApiImpl(ApiService tokenService, ApiService api) {
        // A null tokenService throws here, before either field is assigned.
        Intrinsics.checkNotNullParameter(tokenService, "tokenService");
        this.tokenService = tokenService;
        this.api = api;
    }

    @Override
    public final Object getSquadItems(Continuation<? super Response<Respond<List<OrgItemWithoutAds>>>> continuation) {
        return api.getSquadItems(continuation);
    }

    @Override
    public final Object getProfile(String secretKey, Continuation<? super Response<Respond<ItemProfile>>> continuation) {
        // Retrofit URL-encodes secretKey before putting it into the path, so a slash in it does
        // not split the path.
        return api.getProfile(secretKey, continuation);
    }

    @Override
    public final Object saveProfile(ItemProfileRequest request, Continuation<? super Response<Respond<ItemProfile>>> continuation) {
        return api.saveProfile(request, continuation);
    }

    @Override
    public final Object getPostItems(Continuation<? super Response<Respond<List<PostItemWithoutAd>>>> continuation) {
        return api.getPostItems(continuation);
    }
}
