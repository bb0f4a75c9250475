/*
 * Lists the user's sent and received friend requests, fetched together in one POST that carries
 * the session token. The two static model lists are shared with their SendRequestAdapter
 * instances. The reply rebuilds both lists, tags each item "send" or "receive", stores the sent
 * count in SingleTon.friendsInfo, and shows an empty-list label where a list has no items. The
 * back button chooses its destination from SingleTon flags. onDestroy cancels this instance's
 * pending request, stops its queue, and releases the static labels only if they belong to this
 * instance.
 */
package com.melnemex.hitsradio.hitsradio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.ListView;
import android.widget.TextView;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.android.volley.toolbox.Volley;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapter.SendRequestAdapter;
import com.melnemex.hitsradio.imagelib.ImageLoader;
import com.melnemex.hitsradio.models.SendFriendRequestModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.RoundImageView;
import com.melnemex.hitsradio.utils.SingleTon;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class FriendRequest extends Activity {
	/**
	 * Static, so other code can toggle them. onDestroy clears each one only when it still belongs
	 * to the instance being destroyed, so a newer instance's labels survive.
	 */
	public static TextView recieveText,sendText;
	ListView sendlist,recvlist;
	ImageLoader imageLoader;
	public ProgressDialog dialog;
	ImageView back_btn;
	RoundImageView roundedImageView;
	/**
	 * The adapters hold these same list objects, so clear and add followed by notifyDataSetChanged
	 * is how the rows change. Being static, the lists outlive any one instance.
	 */
	public static ArrayList<SendFriendRequestModel> showRequestModels = new ArrayList<SendFriendRequestModel>();
	public static ArrayList<SendFriendRequestModel> showReceiveModels = new ArrayList<SendFriendRequestModel>();
	SendRequestAdapter sendRequest, sendReceive;
	Context context;
	RequestQueue requestQueue;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.friend_request);
		context=FriendRequest.this.getApplicationContext();
		initUI();
		ShowAllRequest();

	}

	private void initUI() {
		
		roundedImageView = (RoundImageView) findViewById(R.id.round_pic);
		imageLoader = new ImageLoader(getApplicationContext());
		sendlist = (ListView) findViewById(R.id.list);
		recvlist = (ListView) findViewById(R.id.receive_list);

		back_btn = (ImageView) findViewById(R.id.back);
		recieveText=(TextView)findViewById(R.id.recieveText);	
		sendText=(TextView)findViewById(R.id.sendText);

		sendRequest = new SendRequestAdapter(getBaseContext(), showRequestModels);
		sendlist.setAdapter(sendRequest);
		sendReceive = new SendRequestAdapter(getBaseContext(), showReceiveModels);
		recvlist.setAdapter(sendReceive);
		back_btn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// The station flag is checked first, so it wins when both flags are set. With
				// neither flag set, the player tab is the destination.
				if(SingleTon.isStationclickedd)	{
					Intent intent=new Intent(getApplicationContext(), StationsActivity.class);
					startActivity(intent);
					finish();
				}else if(SingleTon.isHomeclicked)	{
					Intent intent=new Intent(getApplicationContext(), HomeActivity.class);
					startActivity(intent);
					finish();
				}else {
					Intent intent=new Intent(FriendRequest.this, PlayerTabActivity.class);
					startActivity(intent);
					finish();
				}
			}
		});

	}

	void ShowAllRequest() {

		// Emptied before the request, but the adapters are only notified when the reply arrives.
		showRequestModels.clear();
		showReceiveModels.clear();
		dialog = ProgressDialog.show(this, "",
				" Loading. Please wait...", true);

		JSONObject parameters = new JSONObject();
		try {
			parameters.put("token", SingleTon.token);

		} catch (JSONException e) {
			e.printStackTrace();
		}
		// One queue per activity instance. It is created on first use and stopped in onDestroy, so
		// a new instance builds its own.
		if (requestQueue == null) requestQueue = Volley
				.newRequestQueue(getApplicationContext());
		JsonObjectRequest postRequest = new JsonObjectRequest(
				Request.Method.POST, ConstantUrls.UrlMain
						+ ConstantUrls.ShowFriendRequest, parameters,
				new Response.Listener<JSONObject>() {

					@Override
					public void onResponse(JSONObject object) {
						try {
							dialog.dismiss();
							// A missing "code" throws, and any code other than 200 leaves both
							// lists empty and the labels as they were. In every case the adapters
							// are still notified after the try.
							Integer code = object.getInt("code");
							if (code == 200) {
								// Cleared again here, so another load's reply that arrived first
								// is replaced rather than listed twice.
								showRequestModels.clear();
								showReceiveModels.clear();

								JSONArray iSendArray = object
										.getJSONArray("iSend");
								// A reply without "iSend" throws before "iReceive" is read, and
								// skips the count and label updates. Missing fields inside an item
								// become "".
								for (int i = 0; i < iSendArray.length(); i++) {
									SendFriendRequestModel model = new SendFriendRequestModel();
									JSONObject iSendobject = iSendArray
											.getJSONObject(i);
									model.setuid(iSendobject.optString("uid"));
									model.setfirstname(iSendobject.optString("firstname"));
									model.setlastname(iSendobject.optString("lastname"));
									model.setemail(iSendobject.optString("email"));
									model.setprofilePic(iSendobject.optString("profilePic"));
									model.setsent(iSendobject.optString("sent")); 
									model.setIsSendReceiveRequest("send");
									showRequestModels.add(model);
								}
								
								JSONArray iReceiveArray = object
										.getJSONArray("iReceive");
								for (int i = 0; i < iReceiveArray.length(); i++) {
									SendFriendRequestModel model = new SendFriendRequestModel();
									JSONObject iReceiveobject = iReceiveArray
											.getJSONObject(i);
									model.setuid(iReceiveobject.optString("uid"));
									model.setfirstname(iReceiveobject.optString("firstname"));
									model.setlastname(iReceiveobject.optString("lastname"));
									model.setemail(iReceiveobject.optString("email"));
									model.setprofilePic(iReceiveobject.optString("profilePic"));
									model.setsent(iReceiveobject.optString("sent"));
									System.out.println("friend uid"+ iReceiveobject.optString("uid"));
									System.out.println("friend name"+ iReceiveobject.optString("firstname"));
									model.setIsSendReceiveRequest("receive");
									showReceiveModels.add(model);
								}
								
								// Counts only sent requests: three sent items give "3".
								SingleTon.friendsInfo = showRequestModels.size()+ "";
								System.out.println("onsuccess" + object);
								
								// A label shows only when its list is empty, so it appears or
								// disappears with the rows.
								if(showReceiveModels.size() > 0){
									recieveText.setVisibility(View.GONE);
								}else{
									recieveText.setVisibility(View.VISIBLE);

								}
								if(showRequestModels.size() > 0){
									sendText.setVisibility(View.GONE);
								}else{
									sendText.setVisibility(View.VISIBLE);

								}
							}

						} catch (JSONException e) {
							e.printStackTrace();
						}
						sendRequest.notifyDataSetChanged();
						sendReceive.notifyDataSetChanged();

					}
				}, new Response.ErrorListener() {
					@Override
					public void onErrorResponse(VolleyError error) {
						// On a 404 code in the error body, the labels follow the current lists.
						// These are normally both empty after the clear at the start, so both
						// labels show.
						dialog.dismiss();
						NetworkResponse response = error.networkResponse;
						if (error instanceof ServerError && response != null) {
							try {
								String res = new String(
										response.data,
										HttpHeaderParser
												.parseCharset(response.headers,
														"utf-8"));
								JSONObject obj = new JSONObject(res);
								System.out
										.println("search friend error response   "
												+ obj);
								Integer code = obj.getInt("code");
								if (code == 404) {
									
									if(showReceiveModels.size() > 0){
										recieveText.setVisibility(View.GONE);
									}else{
										recieveText.setVisibility(View.VISIBLE);

									}
									if(showRequestModels.size() > 0){
										sendText.setVisibility(View.GONE);
									}else{
										sendText.setVisibility(View.VISIBLE);
									}
								}
							} catch (UnsupportedEncodingException e1) {
								e1.printStackTrace();
							} catch (JSONException e2) {
								e2.printStackTrace();
							}
						}
					}
				});
		postRequest.setRetryPolicy(new DefaultRetryPolicy(
				5000,
				2,
				DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));
		// Tagging with this instance lets onDestroy cancel exactly this request, so a late reply
		// does not reach a dismissed dialog or released labels.
		postRequest.setTag(this);
		requestQueue.add(postRequest);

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
		if (requestQueue != null) {
			requestQueue.cancelAll(this);
			// Stopping ends this queue's dispatch threads. Without it, each visit would leave a
			// queue running.
			requestQueue.stop();
		}
		// Compares the view's context with this activity, so only labels inflated here are
		// released.
		if (recieveText != null && recieveText.getContext() == this) {
			recieveText = null;
		}
		if (sendText != null && sendText.getContext() == this) {
			sendText = null;
		}
		super.onDestroy();
	}

}
