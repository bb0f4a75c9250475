/*
 * ViewModel for a chat screen that forwards send and refresh requests to MessageRepository. It
 * exposes two LiveData streams: the send result as a raw JSONObject and the message-list result as
 * a MessageResponse.
 */
package com.melnemex.hitsradio.viewmodel;

import android.content.Context;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.melnemex.hitsradio.services.model.chatModels.MessageReqBody;
import com.melnemex.hitsradio.services.model.chatModels.MessageResponse;
import com.melnemex.hitsradio.services.model.chatModels.SendMsgData;
import com.melnemex.hitsradio.services.repositories.MessageRepository;

import org.json.JSONObject;

public class MessageActivityViewModel extends ViewModel {

    public MutableLiveData<JSONObject> sendMsgResponse = new MutableLiveData<>();
    public MutableLiveData<MessageResponse> msgResponse = new MutableLiveData<>();
    Context context;
    MessageRepository messageRepository;


    /**
     * The repository is created once with this ViewModel, but the context is replaced on each
     * call. sendMessage and refreshMessage need a prior call, or the repository is still null.
     */
    public void initialise(Context context) {
        if (messageRepository == null) {
            messageRepository = MessageRepository.getInstance(MessageActivityViewModel.this);
        }
        this.context = context;
    }


    public void sendMessage(SendMsgData sendMsgData) {
        messageRepository.sendMessage(sendMsgData);
    }

    public void refreshMessage(MessageReqBody messageReqBody) {
        messageRepository.refreshMessage(messageReqBody);
    }

    public LiveData<JSONObject> getSendMsgObservable() {
        return sendMsgResponse;
    }

    public LiveData<MessageResponse> getMsgObservable() {
        return msgResponse;
    }
}
