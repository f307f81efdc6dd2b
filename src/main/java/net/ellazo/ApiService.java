/*
 * Declares Retrofit HTTP endpoints as coroutine-style calls: each method takes a trailing
 * Continuation that receives the Response and returns Object, so it can hand back either a result
 * or the suspension marker. The paths have no leading slash, so Retrofit resolves them relative to
 * the base URL's path.
 */
package net.ellazo;

import com.c2d.aungpwal4us.model.ItemProfile;
import com.c2d.aungpwal4us.model.ItemProfileRequest;
import com.c2d.aungpwal4us.model.ItemToken;
import com.c2d.aungpwal4us.model.OrgItemWithoutAds;
import com.c2d.aungpwal4us.model.PostItemWithoutAd;
import com.c2d.aungpwal4us.model.Respond;

import java.util.List;

import kotlin.coroutines.Continuation;

import retrofit2.Response;

import retrofit2.http.Body;
import retrofit2.http.Field;
import retrofit2.http.FormUrlEncoded;
import retrofit2.http.GET;
import retrofit2.http.Headers;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiService {

    //  Token
    @POST("lattsaung/oauth/token")
    @FormUrlEncoded
    Object requestToken(
            @Field("grant_type") String grantType,
            Continuation<? super Response<ItemToken>> continuation);

    //  SquadItem
    @GET("lattsaung/api/squad-item")
    Object getSquadItems(Continuation<? super Response<Respond<List<OrgItemWithoutAds>>>> continuation);

    //  Profile
    @GET("lattsaung/api/profile/{secretKey}")
    Object getProfile(@Path("secretKey") String secretKey, Continuation<? super Response<Respond<ItemProfile>>> continuation);

    @Headers({"Content-Type: application/json"})
    @POST("lattsaung/api/save-profile")
    Object saveProfile(@Body ItemProfileRequest request, Continuation<? super Response<Respond<ItemProfile>>> continuation);

    /**
     * The index query parameter is fixed at 1 in the path, so every call asks for the same index.
     */
    @GET("lattsaung/api/post-item?index=1")
    Object getPostItems(Continuation<? super Response<Respond<List<PostItemWithoutAd>>>> continuation);

}
