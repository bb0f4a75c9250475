/*
 * Sends chat messages and reloads a conversation, posting results into the view model last passed
 * to getInstance. That view model sits in a static field shared by the single instance.
 * sendMessage reports through a JSONObject and refreshMessage through a MessageResponse.
 */
package com.melnemex.hitsradio.services.repositories;

import android.util.Log;

import com.melnemex.hitsradio.services.model.chatModels.MessageReqBody;
import com.melnemex.hitsradio.services.model.chatModels.MessageResponse;
import com.melnemex.hitsradio.services.model.chatModels.SendMsgData;
import com.melnemex.hitsradio.services.rest.ApiClient;
import com.melnemex.hitsradio.services.rest.ApiServices;
import com.melnemex.hitsradio.utils.SingleTon;
import com.melnemex.hitsradio.viewmodel.MessageActivityViewModel;

import org.json.JSONException;
import org.json.JSONObject;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class MessageRepository {
    private static MessageRepository instance;
    public ApiServices apiServices = ApiClient.getInstance().create(ApiServices.class);
    private static MessageActivityViewModel messageViewModel;

    private MessageRepository() {
    }

    public static synchronized MessageRepository getInstance(MessageActivityViewModel messageViewModel1) {
        if (instance == null) {
            instance = new MessageRepository();
        }
        MessageRepository.messageViewModel = messageViewModel1;
        return instance;
    }

    /**
     * Posts the body for any HTTP response, which is null on error codes; a network failure posts
     * a JSONObject holding only success false.
     */
    public void sendMessage(SendMsgData sendMsgData) {
        apiServices.sendMessage(sendMsgData).enqueue(new Callback<JSONObject>() {
            @Override
            public void onResponse(Call<JSONObject> call, Response<JSONObject> response) {
                Log.d("zzz", "" + response.toString());
                messageViewModel.sendMsgResponse.postValue(response.body());
            }

            @Override
            public void onFailure(Call<JSONObject> call, Throwable t) {
                JSONObject jsonObject = new JSONObject();
                try {
                    // put declares a checked JSONException, thrown for a null key or a non-finite
                    // number; neither can occur here, but the exception must still be caught.
                    jsonObject.put("success", false);
                } catch (JSONException jsonException) {
                    jsonException.printStackTrace();
                }
                messageViewModel.sendMsgResponse.postValue(jsonObject);
            }
        });
    }

    /**
     * The conversation id comes from the static SingleTon.chatID at the moment of the call, not
     * from reqBody, so it must be set before calling.
     */
    public void refreshMessage(MessageReqBody reqBody) {
        apiServices.refreshMessage(SingleTon.chatID, reqBody).enqueue(new Callback<MessageResponse>() {
            @Override
            public void onResponse(Call<MessageResponse> call, Response<MessageResponse> response) {
                // A null body, as with error statuses, is skipped, so msgResponse keeps its last
                // value instead of becoming null.
                if (response.body() != null) {
                    messageViewModel.msgResponse.postValue(response.body());
                }
            }

            @Override
            public void onFailure(Call<MessageResponse> call, Throwable t) {
                MessageResponse msgResponse = new MessageResponse();
                msgResponse.setData(null);
            }
        });
    }
}
