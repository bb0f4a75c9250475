/*
 * Declares the server's HTTP endpoints as a Retrofit interface, and the proxy from
 * ApiClient.getApiService implements each method by resolving its relative path against the main
 * base URL. Every method returns a Call that has not yet run, which the caller starts with execute
 * or enqueue. Typed request and response models are converted by the shared Gson, and String or
 * primitive values by the scalars converter. Methods typed with JSONObject go through the
 * JSONObject adapters registered on that Gson.
 */
package com.melnemex.hitsradio.services.rest;

import com.melnemex.hitsradio.services.automotive.models.SongResponse;
import com.melnemex.hitsradio.services.automotive.models.SubCategoryResponse;
import com.melnemex.hitsradio.services.model.ReqForSongReqBody;
import com.melnemex.hitsradio.services.model.artistInfoModel.CheckArtistRequestModel;
import com.melnemex.hitsradio.services.model.artistInfoModel.CheckArtistResponse;
import com.melnemex.hitsradio.services.model.artistInfoModel.CountByArtistResponse;
import com.melnemex.hitsradio.services.model.artistInfoModel.SongByArtistReqModel;
import com.melnemex.hitsradio.services.model.artistInfoModel.SongByArtistResponse;
import com.melnemex.hitsradio.services.model.brwseProfChngPassModel.AllFrndReqMod;
import com.melnemex.hitsradio.services.model.brwseProfChngPassModel.AllUserResponse;
import com.melnemex.hitsradio.services.model.brwseProfChngPassModel.ChangePassReqModel;
import com.melnemex.hitsradio.services.model.brwseProfChngPassModel.ChangePassResModel;
import com.melnemex.hitsradio.services.model.brwseProfChngPassModel.SearchUserResponse;
import com.melnemex.hitsradio.services.model.brwseProfChngPassModel.SerchFrndReqMod;
import com.melnemex.hitsradio.services.model.chatModels.MessageReqBody;
import com.melnemex.hitsradio.services.model.chatModels.MessageResponse;
import com.melnemex.hitsradio.services.model.chatModels.SendMsgData;
import com.melnemex.hitsradio.services.model.contactform.ContactReqBody;
import com.melnemex.hitsradio.services.model.contactform.ContactResponse;
import com.melnemex.hitsradio.services.model.favModel.FavSongResp;
import com.melnemex.hitsradio.services.model.favModel.RemoveFavRequestBody;
import com.melnemex.hitsradio.services.model.favModel.RemoveFavResponse;
import com.melnemex.hitsradio.services.model.forgotModel.ChangePassReqBody;
import com.melnemex.hitsradio.services.model.forgotModel.ForgotPasswordResponse;
import com.melnemex.hitsradio.services.model.forgotModel.ForgotReq;
import com.melnemex.hitsradio.services.model.forgotModel.OtpReqBody;
import com.melnemex.hitsradio.services.model.forgotModel.OtpVerifyResponse;
import com.melnemex.hitsradio.services.model.friendActivityModels.CheckFrndReqBody;
import com.melnemex.hitsradio.services.model.friendActivityModels.CheckFrndResp;
import com.melnemex.hitsradio.services.model.friendActivityModels.DeclineReqResp;
import com.melnemex.hitsradio.services.model.friendActivityModels.FriendDetailResp;
import com.melnemex.hitsradio.services.model.friendActivityModels.SendReqResp;
import com.melnemex.hitsradio.services.model.friendReqModel.AcceptDeclineResp;
import com.melnemex.hitsradio.services.model.homeModels.CategoriesModel;
import com.melnemex.hitsradio.services.model.loginModel.LoginBody;
import com.melnemex.hitsradio.services.model.loginModel.LoginResponse;
import com.melnemex.hitsradio.services.model.loginModel.UserDetailRequestBody;
import com.melnemex.hitsradio.services.model.loginModel.UserDetailResponse;
import com.melnemex.hitsradio.services.model.loginModel.VerifyEmailResponse;
import com.melnemex.hitsradio.services.model.loginModel.VerifyFbEmailReqBody;
import com.melnemex.hitsradio.services.model.manageProfModel.ChangePicResp;
import com.melnemex.hitsradio.services.model.manageProfModel.ChangeProfReqModel;
import com.melnemex.hitsradio.services.model.messageModel.InboxResponse;
import com.melnemex.hitsradio.services.model.profileModels.AccStatRespModel;
import com.melnemex.hitsradio.services.model.profileModels.ArtistInfoResp;
import com.melnemex.hitsradio.services.model.profileModels.BasicDetResp;
import com.melnemex.hitsradio.services.model.profileModels.DeleteResp;
import com.melnemex.hitsradio.services.model.profileModels.FriendInfoResp;
import com.melnemex.hitsradio.services.model.profileModels.FrndAccStatReq;
import com.melnemex.hitsradio.services.model.profileModels.InxViewResp;
import com.melnemex.hitsradio.services.model.registerModel.SignUpReqBody;
import com.melnemex.hitsradio.services.model.registerModel.SignupResponse;
import com.melnemex.hitsradio.services.model.searchArtistStations.SearchArtStationModel;
import com.melnemex.hitsradio.services.model.searchArtistStations.SearchArtistReqBody;
import com.melnemex.hitsradio.services.model.songsModel.SongsResponse;
import com.melnemex.hitsradio.services.model.stationsModel.GeneticSongReqBody;
import com.melnemex.hitsradio.services.model.stationsModel.StationReqBody;
import com.melnemex.hitsradio.services.model.stationsModel.StationResponse;
import com.melnemex.hitsradio.services.model.trashModel.AllTrashMsg;
import com.melnemex.hitsradio.services.model.trashModel.MoveToInboxReqModel;
import com.melnemex.hitsradio.services.model.trashModel.MvCnvToTrshReq;
import com.melnemex.hitsradio.services.model.trashModel.RemFrmTrashReqModel;
import com.melnemex.hitsradio.services.model.trashModel.TrashResponse;

import okhttp3.RequestBody;

import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;

public interface ApiServices {

    /**
     * A GET with no body; the whole reply is read into CategoriesModel.
     */
    @GET("categories")
    Call<CategoriesModel> getCategories();

    @POST("userSignUp")
    Call<SignupResponse> signUpUser(@Body SignUpReqBody signUpReqBody);

    @POST("facebook/user")
    Call<VerifyEmailResponse> verifyFbEmail(@Body VerifyFbEmailReqBody verifyEmail);

    @POST("userSignIn")
    Call<LoginResponse> loginWithEmail(@Body LoginBody userPassword);

    @POST("user/basicInfo")
    Call<UserDetailResponse> getUserDetails(@Body UserDetailRequestBody userDetailRequestBody);

    /**
     * The same "stations" path is also declared by getSubCategories, which takes a raw body and
     * uses a different response model, so the method chosen decides how the reply is parsed.
     */
    @POST("stations")
    Call<StationResponse> getStations(@Body StationReqBody stationRequestBody);
    @POST("stationGenericSuffle")
    Call<StationResponse> getStationsGenetic(@Body StationReqBody stationRequestBody);
    @POST("user/artist/song")
    Call<SongsResponse> getSongListGenetic(@Body GeneticSongReqBody generticRequestBody);
    /**
     * The second path segment is the fixed literal 0, so only the station id varies. Retrofit
     * rejects a null path value with an IllegalArgumentException when the request is created.
     */
    @GET("getSongs/{sid}/0")
    Call<SongResponse> getSongs(@Path("sid") String str);

    /**
     * With encoded set to true, both values are placed into the URL as given, without
     * percent-encoding, so callers must pass text that is already encoded. A slash in either value
     * would add a path segment. For example, s_id "12" and user_id "7" give getSongs/12/7.
     */
    @GET("getSongs/{s_id}/{user_id}")
    Call<SongsResponse> getSongsList(@Path( value = "s_id", encoded = true) String str,
                                     @Path(value = "user_id", encoded = true) String UserId);

    @POST("user/artist/check")
    Call<CheckArtistResponse> checkArtist(@Body CheckArtistRequestModel checkArtistRequestModel);
    /**
     * An OkHttp RequestBody is sent as it is, with its own media type, and bypasses the
     * converters, so the caller builds and encodes the payload.
     */
    @POST("stations")
    Call<SubCategoryResponse> getSubCategories(@Body RequestBody body);

    /**
     * The JSONObject reply is parsed through the deserializer registered on the shared Gson. A
     * body that the JSONObject constructor cannot read fails as a JsonParseException.
     */
    @POST("user/artist/join")
    Call<JSONObject> joinArtist(@Body CheckArtistRequestModel checkArtist);
    @POST("user/artist/userCount")
    Call<CountByArtistResponse> getCountByArtist(@Body CheckArtistRequestModel checkArtist);
    @POST("user/artist/unjoin")
    Call<JSONObject> unjoinArtist(@Body CheckArtistRequestModel checkArtist);

    /**
     * Shares its path with getSongListGenetic; the two differ only in their request and response
     * models.
     */
    @POST("user/artist/song")
    Call<SongByArtistResponse> getSongByArtist(@Body SongByArtistReqModel songByArtistReqModel);
    @POST("user/sendRequest")
    Call<JSONObject> requestForSong(@Body ReqForSongReqBody modalClass);
    @POST("sendContactUs")
    Call<ContactResponse> sendContact(@Body ContactReqBody contactReqBody);
    @POST("userFogotPassword")
    Call<ForgotPasswordResponse> getResetOtp(@Body ForgotReq forgotReq);
    @POST("verifyOtp")
    Call<OtpVerifyResponse> getOtpVerified(@Body OtpReqBody otpReqBody);
    @POST("userResetPassword")
    Call<ForgotPasswordResponse> getPasswordReset(@Body ChangePassReqBody changePassReqBody);
    /**
     * A JSONObject body is serialized by the registered serializer, which parses the object's
     * string form again, so the keys the caller puts in the object are sent unchanged as JSON
     * fields.
     */
    @POST("user/songLike")
    Call<JSONObject> likeThisSong(@Body JSONObject modalClass);
    @POST("getComments")
    Call<JSONObject> getComments(@Body JSONObject modalClass);
    @POST("user/songComment")
    Call<JSONObject> commentOnSong(@Body JSONObject modalClass);
    @POST("user/getUserArtists")
    Call<ArtistInfoResp> getArtistInfo(@Body UserDetailRequestBody body);
    /**
     * The trailing 0 is a fixed path segment. The same path is declared again by getUserFriend,
     * which uses untyped JSON on both sides.
     */
    @POST("user/getUserFriends/0")
    Call<FriendInfoResp> getFriendInfo(@Body UserDetailRequestBody body);
    @POST("user/favorites")
    Call<FavSongResp> getFavouriteSongs(@Body UserDetailRequestBody body);
    @POST("user/favorites-change")
    Call<RemoveFavResponse> removeFromFavourites(@Body RemoveFavRequestBody body);
    @POST("user/accountStats")
    Call<AccStatRespModel> getAccountStatus(@Body UserDetailRequestBody body);
    @POST("user/delete")
    Call<DeleteResp> getAccountDeleted(@Body UserDetailRequestBody body);
    /**
     * The friend's uid fills the path segment and is percent-encoded, since encoded is not set,
     * while the UserDetailRequestBody travels as the JSON body.
     */
    @POST("user/public/userDetails/{friendsUid}")
    Call<FriendDetailResp> showFriendDetail(@Path("friendsUid") String str,
                                            @Body UserDetailRequestBody body);
    /**
     * Built like showFriendDetail, with the uid in the path and the same body model, but the reply
     * is read as an InxViewResp.
     */
    @POST("user/public/userProfileVisit/{friendsUid}")
    Call<InxViewResp> increaseProfileVisit(@Path("friendsUid") String str,
                                        @Body UserDetailRequestBody body);
    @POST("user/getUserFriends/0")
    Call<JSONObject> getUserFriend(@Body JSONObject body);
    @POST("user/getUserArtists")
    Call<JSONObject> getUserArtist(@Body JSONObject body);
    @POST("searchSuggestions")
    Call<SearchArtStationModel> showSuggestion(@Body SearchArtistReqBody body);
    @POST("user/friend/unfriendUser")
    Call<JSONObject> unfriendThisUser(@Body JSONObject body);
    @POST("user/friend/checkFriend")
    Call<CheckFrndResp> checkIsUserFriend(@Body CheckFrndReqBody body);
    @POST("user/friend/request")
    Call<SendReqResp> sendFriendRequest(@Body CheckFrndReqBody body);
    @POST("user/friend/declineRequest")
    Call<DeclineReqResp> declineFriendRequest(@Body CheckFrndReqBody body);
    @POST("user/friend/acceptRequest")
    Call<AcceptDeclineResp> acceptFriendRequest(@Body CheckFrndReqBody body);
    @POST("user/friend/search")
    Call<SearchUserResponse> searchThisName(@Body SerchFrndReqMod body);
    /**
     * showAllFriend is overloaded. Java picks this version for an AllFrndReqMod argument and the
     * next one, which posts to a different path, for a JSONObject argument, so the argument's
     * static type decides which endpoint is hit.
     */
    @POST("user/friend/all")
    Call<AllUserResponse> showAllFriend(@Body AllFrndReqMod body);
    @POST("user/friend/showRequest")
    Call<JSONObject> showAllFriend(@Body JSONObject body);
    @POST("user/updatePassword")
    Call<ChangePassResModel> changeMyPass(@Body ChangePassReqModel body);
    @POST("user/updateStatus")
    Call<JSONObject> updateMyStatus(@Body JSONObject body);
    /**
     * Sent as a JSON body through Gson like the other typed models, since no multipart annotation
     * is present.
     */
    @POST("user/public/user-profile-pic")
    Call<ChangePicResp> uploadMyPic(@Body ChangeProfReqModel body);
    @POST("user/friendAccountStatsById")
    Call<AccStatRespModel> getAccountStatusById(@Body FrndAccStatReq body);
    @POST("user/conversation/sendMessage")
    Call<JSONObject> sendMessage(@Body SendMsgData body);
    @POST("user/conversation/all")
    Call<InboxResponse> getAllMessage(@Body UserDetailRequestBody body);
    /**
     * The chat id fills the path segment and the MessageReqBody is posted as the JSON body.
     */
    @POST("user/conversation/getMessages/{chat_id}")
    Call<MessageResponse> refreshMessage(@Path("chat_id") String str,
                                        @Body MessageReqBody body);
    /**
     * This endpoint, moveToInbox and removeFromTrash all read their reply into the same
     * TrashResponse model, so one handler can process all three results.
     */
    @POST("user/conversation/deleteMessages")
    Call<TrashResponse> moveConvToTrash(@Body MvCnvToTrshReq body);
    @POST("user/conversation/undoDelete")
    Call<TrashResponse> moveToInbox(@Body MoveToInboxReqModel body);
    @POST("user/conversation/showTrash/all")
    Call<AllTrashMsg> getAllTrashMsg(@Body UserDetailRequestBody body);
    @POST("user/conversation/permanentlyDelete")
    Call<TrashResponse> removeFromTrash(@Body RemFrmTrashReqModel body);
    /**
     * Posts to the same path as getUserDetails with the same body model but reads the reply as
     * BasicDetResp, so the two methods differ only in which reply fields are mapped.
     */
    @POST("user/basicInfo")
    Call<BasicDetResp> getBasicDetails(@Body UserDetailRequestBody body);
}
