package net.ellazo;

import com.c2d.aungpwal4us.model.ItemProfile;
import com.c2d.aungpwal4us.model.ItemProfileRequest;
import com.c2d.aungpwal4us.model.OrgItemWithoutAds;
import com.c2d.aungpwal4us.model.PostItemWithoutAd;
import com.c2d.aungpwal4us.model.Respond;

import java.util.List;

import n8.d_2;

import o3.b_2;

import w9.a0_2;

/**
 * Every method forwards its arguments unchanged to api. tokenService is kept alongside it, and
 * only tokenService is checked in the constructor.
 */
public final class ItemApiImpl implements ItemApi {
    public final ApiService tokenService;
    public final ApiService api;

    public ItemApiImpl(ApiService tokenService, ApiService api) {
        b_2.h(tokenService, "tokenService");
        this.tokenService = tokenService;
        this.api = api;
    }

    @Override
    public final Object getSquadItems(d_2<? super a0_2<Respond<List<OrgItemWithoutAds>>>> continuation) {
        return api.getSquadItems(continuation);
    }

    @Override
    public final Object getProfile(String secretKey, d_2<? super a0_2<Respond<ItemProfile>>> continuation) {
        return api.getProfile(secretKey, continuation);
    }

    @Override
    public final Object saveProfile(ItemProfileRequest request, d_2<? super a0_2<Respond<ItemProfile>>> continuation) {
        return api.saveProfile(request, continuation);
    }

    @Override
    public final Object getPostItems(d_2<? super a0_2<Respond<List<PostItemWithoutAd>>>> continuation) {
        return api.getPostItems(continuation);
    }
}
