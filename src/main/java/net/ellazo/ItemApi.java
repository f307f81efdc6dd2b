package net.ellazo;

import com.c2d.aungpwal4us.model.ItemProfile;
import com.c2d.aungpwal4us.model.ItemProfileRequest;
import com.c2d.aungpwal4us.model.OrgItemWithoutAds;
import com.c2d.aungpwal4us.model.PostItemWithoutAd;
import com.c2d.aungpwal4us.model.Respond;

import java.util.List;

import n8.d_2;

import w9.a0_2;

/**
 * This has the same calls as ApiService except the token request. Each takes the continuation
 * last.
 */
public interface ItemApi {

    Object getSquadItems(d_2<? super a0_2<Respond<List<OrgItemWithoutAds>>>> continuation);
    Object getProfile(String secretKey, d_2<? super a0_2<Respond<ItemProfile>>> continuation);
    Object saveProfile(ItemProfileRequest request, d_2<? super a0_2<Respond<ItemProfile>>> continuation);
    Object getPostItems(d_2<? super a0_2<Respond<List<PostItemWithoutAd>>>> continuation);

}
