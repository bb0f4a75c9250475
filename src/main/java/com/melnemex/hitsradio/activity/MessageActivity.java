/*
 * Shows a chat with one contact and lets the user send it text, with the contact's name, image, id
 * and the auth token read from static SingleTon fields. onCreate attaches two observers to the
 * view model before any request goes out, then initUI wires the views and starts a 15-second
 * main-thread poll, and ShowChat shows a progress dialog and asks for the first load. Every fetch
 * goes through refreshMsg, and MessageObserver rebuilds chatListModels in place from each reply. A
 * send stores the text in SingleTon.message and posts it through the view model. SendDataObserver
 * then hides the dialog and, on success, asks for another refresh.
 */
package com.melnemex.hitsradio.activity;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.databinding.DataBindingUtil;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapters.ChatAdapter;
import com.melnemex.hitsradio.databinding.ActivityMessageBinding;
import com.melnemex.hitsradio.models.MessageModel;
import com.melnemex.hitsradio.services.model.chatModels.Data;
import com.melnemex.hitsradio.services.model.chatModels.MessageReqBody;
import com.melnemex.hitsradio.services.model.chatModels.MessageResponse;
import com.melnemex.hitsradio.services.model.chatModels.SendMsgData;
import com.melnemex.hitsradio.utils.CommonMethods;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.SingleTon;
import com.melnemex.hitsradio.viewmodel.MessageActivityViewModel;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

public class MessageActivity extends AppCompatActivity {
    ImageView Browse_friend_image,back;
    TextView Browse_friend_name, noMessage;
    ListView chatList;
    TextView sendMsg;
    EditText typeMsg;
    ChatAdapter chatAdapter;
    /**
     * Same list instance given to ChatAdapter; MessageObserver clears and refills it in place and
     * then calls notifyDataSetChanged so the adapter redraws.
     */
    public ArrayList<MessageModel> chatListModels = new ArrayList<>();
    public ProgressDialog dialog;
    ActivityMessageBinding binding;
    Context context;
    MessageActivityViewModel viewModel;
    /**
     * Main-thread handler that runs the repeating poll; onDestroy clears it.
     */
    private Handler h;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Inflates the layout, sets it as content and returns the binding that initUI reads every
        // view from.
        binding= DataBindingUtil.setContentView(this,R.layout.activity_message);
        context=this;

        viewModel=new ViewModelProvider(this).get(MessageActivityViewModel.class);
        viewModel.initialise(this);

        viewModel.getSendMsgObservable().observe(this,new MessageActivity.SendDataObserver());
        viewModel.getMsgObservable().observe(this,new MessageActivity.MessageObserver());

        initUI();
        ShowChat();
    }

    private void initUI() {
        chatList = binding.chatRv;
        sendMsg= binding.send;
        typeMsg=binding.message;
        back=binding.back;
        Browse_friend_image=binding.friendImage;
        Browse_friend_name=binding.friendName;
        noMessage=binding.noMessages;

        // Shape type: 2 while focused, 0 otherwise
        typeMsg.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.neumorphCardView18.setShapeType(2);
                } else {
                    binding.neumorphCardView18.setShapeType(0);
                }
            }
        });

        /** Create the adapter for the chat messages */
        chatAdapter = new ChatAdapter(getBaseContext(), chatListModels);

        /** Set the adapter for the listview */
        chatList.setAdapter(chatAdapter);

        if(SingleTon.msgImage!=null && !SingleTon.msgImage.isEmpty()){
            if(SingleTon.msgImage.contains("https://")){
                Glide.with(this)
                        .load(SingleTon.msgImage)
                        .apply(new RequestOptions().placeholder(R.drawable.ic_account).error(R.drawable.ic_account))
                        .into(Browse_friend_image);
            }else {
                Glide.with(this)
                        .load(ConstantUrls.UrlMainFriendImage+SingleTon.msgImage)
                        .apply(new RequestOptions().placeholder(R.drawable.ic_account).error(R.drawable.ic_account))
                        .into(Browse_friend_image);
            }
        }
        // If msgName is null, TextView shows empty text.
        Browse_friend_name.setText(SingleTon.msgName);
        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        sendMsg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Whitespace-only input such as "   " trims to length 0 and only gets the toast.
                // The field is cleared before the send finishes, so after that the text exists
                // only in SingleTon.message.
                if(typeMsg.getText().toString().trim().length() > 0) {
                    SingleTon.message = typeMsg.getText().toString().trim();
                    typeMsg.setText("");
                    sendMessage();
                }
                else {
                    Toast.makeText(MessageActivity.this, "Please enter message!", Toast.LENGTH_SHORT).show();
                }
            }
        });

        // Poll for new messages every 15 seconds
        h = new Handler(Looper.getMainLooper());
        // The runnable posts itself again after each run, so refreshMsg runs every 15000 ms,
        // starting 15 s after initUI. onStop leaves it running; only onDestroy stops it. Polled
        // refreshes show no progress dialog.
        h.postDelayed(new Runnable() {
            public void run() {
                refreshMsg();
                h.postDelayed(this, 15000);
            }
        }, 15000);
    }

    private void ShowChat() {
        // MessageObserver hides this dialog when the first reply arrives.
        CommonMethods.showProgressDialog(context,false);
        refreshMsg();
    }


    /**
     * The request carries only SingleTon.token, and the reply comes back through MessageObserver.
     */
    private void refreshMsg() {
        MessageReqBody model=new MessageReqBody();
        model.setToken(SingleTon.token);
        viewModel.refreshMessage(model);
    }

    /**
     * Must run after the click handler stores the text in SingleTon.message, which it reads here;
     * SendDataObserver hides the dialog.
     */
    private void sendMessage() {
        CommonMethods.showProgressDialog(context,false);

        SendMsgData data=new SendMsgData();
        data.setToken(SingleTon.token);
        data.setMessage(SingleTon.message);
        data.setUid(SingleTon.msgId);
        viewModel.sendMessage(data);
    }


    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // Removes every pending Runnable on h, which ends the self-reposting poll; without this it
        // would keep calling refreshMsg after the activity is gone.
        if (h != null) {
            h.removeCallbacksAndMessages(null);
        }
        super.onDestroy();
    }


    /**
     * A sent message is not added locally. On success a full refresh is requested, and the list
     * changes only when MessageObserver runs. A null object (a reply that is not 2xx) counts as
     * not sent. A missing "success" key throws, is caught, and no toast is shown.
     */
    public class SendDataObserver implements Observer<JSONObject> {
        @Override
        public void onChanged(JSONObject jsonObject) {
            CommonMethods.hideDialog();
            try {
                boolean sucess = jsonObject != null && jsonObject.getBoolean("success");
                if (sucess) {

                    refreshMsg();
                    Toast.makeText(context, "Message sent successfully", Toast.LENGTH_SHORT).show();
                } else {

                    Toast.makeText(context, "Something went wrong.", Toast.LENGTH_SHORT).show();
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            // With an empty list the selection argument is -1.
            chatAdapter.notifyDataSetChanged();
            chatList.setSelection(chatListModels.size() - 1);
        }
    }

    public class MessageObserver implements Observer<MessageResponse> {
        @Override
        public void onChanged(MessageResponse response) {
            try {
                CommonMethods.hideDialog();
                // A null response throws here and is only printed, after hideDialog has already
                // run. Null data shows a toast and leaves the list as it was.
                List<Data> data=response.getData();
                if(data!=null){
                    chatListModels.clear();
                    // The no-messages label is hidden whenever data is non-null, even when the
                    // list is empty.
                    noMessage.setVisibility(View.GONE);
                    List<Data> result= response.getData();
                    for (int i = 0; i < result.size(); i++) {
                        MessageModel language = new MessageModel();
                        Data model= result.get(i);
                        // Only uid, ruid and message are copied from each Data row.
                        language.setuid(model.getUid());
                        language.setruid(model.getRuid());
                        language.setMessage(model.getMessage());


                        chatListModels.add(language);
                        chatAdapter.notifyDataSetChanged();
                    }
                }else{
                    Toast.makeText(context,"Something went wrong!!",Toast.LENGTH_SHORT).show();
                }
                chatAdapter.notifyDataSetChanged();
                chatList.setSelection(chatListModels.size() - 1);

            }catch (Exception e){
                e.printStackTrace();
            }

        }
    }
}
