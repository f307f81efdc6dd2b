/*
 * Declares the squad item, profile and post calls of ApiService with the same coroutine-style
 * signatures, leaving out the token request.
 */
package net.ellazo;

import com.c2d.aungpwal4us.model.ItemProfile;
import com.c2d.aungpwal4us.model.ItemProfileRequest;
import com.c2d.aungpwal4us.model.OrgItemWithoutAds;
import com.c2d.aungpwal4us.model.PostItemWithoutAd;
import com.c2d.aungpwal4us.model.Respond;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

public interface ItemApi {

    Object getSquadItems(Continuation<? super Response<Respond<List<OrgItemWithoutAds>>>> continuation);
    Object getProfile(String secretKey, Continuation<? super Response<Respond<ItemProfile>>> continuation);
    Object saveProfile(ItemProfileRequest request, Continuation<? super Response<Respond<ItemProfile>>> continuation);
    Object getPostItems(Continuation<? super Response<Respond<List<PostItemWithoutAd>>>> continuation);

}
