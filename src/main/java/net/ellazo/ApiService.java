package net.ellazo;

import com.c2d.aungpwal4us.model.ItemProfile;
import com.c2d.aungpwal4us.model.ItemProfileRequest;
import com.c2d.aungpwal4us.model.ItemToken;
import com.c2d.aungpwal4us.model.OrgItemWithoutAds;
import com.c2d.aungpwal4us.model.PostItemWithoutAd;
import com.c2d.aungpwal4us.model.Respond;

import java.util.List;

import n8.d_2;

import w9.a0_2;

import y9.c_2;
import y9.e_2;
import y9.f_2;
import y9.k_2;
import y9.o_2;
import y9.s_2;

/**
 * Each method takes the continuation as its last argument and returns Object, which is the calling
 * shape of a suspend function.
 */
public interface ApiService {

    //  Token
    @o_2("lattsaung/oauth/token")
    @e_2
    Object requestToken(
            @c_2("grant_type") String grantType,
            d_2<? super a0_2<ItemToken>> continuation);

    //  SquadItem
    @f_2("lattsaung/api/squad-item")
    Object getSquadItems(d_2<? super a0_2<Respond<List<OrgItemWithoutAds>>>> continuation);

    //  Profile
    @f_2("lattsaung/api/profile/{secretKey}")
    Object getProfile(@s_2("secretKey") String secretKey, d_2<? super a0_2<Respond<ItemProfile>>> continuation);

    /**
     * The JSON content type is declared because the request object is sent as the body.
     */
    @k_2({"Content-Type: application/json"})
    @o_2("lattsaung/api/save-profile")
    Object saveProfile(@y9.a_2 ItemProfileRequest request, d_2<? super a0_2<Respond<ItemProfile>>> continuation);

    /**
     * The index query value is fixed at 1 in the path, so callers cannot choose another.
     */
    @f_2("lattsaung/api/post-item?index=1")
    Object getPostItems(d_2<? super a0_2<Respond<List<PostItemWithoutAd>>>> continuation);

}
