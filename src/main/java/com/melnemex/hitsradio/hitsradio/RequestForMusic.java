/*
 * Lets a signed-in user send a song request: the name is prefilled from SingleTon, the email is
 * shown read-only from SingleTon, and the artist and title are typed in. The request button checks
 * connectivity and the fields in a fixed order, then songMusicRequest posts token, name, email,
 * artist and song as JSON with Volley behind a progress dialog. Success shows a confirmation whose
 * OK finishes the activity, and failure shows a toast. The back icon chooses its destination from
 * SingleTon navigation flags.
 */
package com.melnemex.hitsradio.hitsradio;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.melnemex.hitsradio.helpers.ConnectionDetector;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.SingleTon;

import java.io.UnsupportedEncodingException;

import org.json.JSONException;
import org.json.JSONObject;

public class RequestForMusic extends Activity {

    EditText Name;
    TextView email;
    EditText artistName;
    EditText songTitle;
    Button request_music;
    public ProgressDialog dialog;
    ConnectionDetector cd;
    ImageView back;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.request_for_new_music);
        cd = new ConnectionDetector(getApplicationContext());

        initUI();
    }

    private void initUI() {

        Name = (EditText) findViewById(R.id.name_edit);
        email = (TextView) findViewById(R.id.emailEdit);
        artistName = (EditText) findViewById(R.id.artist_name_edit);
        songTitle = (EditText) findViewById(R.id.song_title_edit);
        request_music = (Button) findViewById(R.id.request_btn);
        back = (ImageView) findViewById(R.id.back_btn);
        Name.setText(SingleTon.userName);
        // Puts the cursor at the end of the prefilled name so typing appends to it.
        Name.setSelection(Name.getText().length());
        System.out.println("check email in request music " + SingleTon.email);
        email.setText(SingleTon.email);

        back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // isStationclickedd is checked first, so it wins when both flags are set; with
                // neither set the player screen opens. Every branch finishes this activity.
                if (SingleTon.isStationclickedd) {
                    Intent i = new Intent(getApplicationContext(), StationsActivity.class);
                    startActivity(i);
                    finish();
                } else if (SingleTon.isHomeclicked) {
                    Intent i = new Intent(getApplicationContext(), HomeActivity.class);
                    startActivity(i);
                    finish();
                } else {

                    Intent i = new Intent(getApplicationContext(), PlayerTabActivity.class);
                    startActivity(i);
                    finish();
                }
            }
        });

        request_music.setOnClickListener(new View.OnClickListener() {

            @Override
            public void onClick(View v) {

                // Checks run in order and stop at the first failure, so only one error appears at
                // a time. Example: a blank name and a blank artist show only the name error.
                if (cd.isConnectingToInternet()) {

                    if (Name.getText().toString().trim().length() > 0) {
                        if (artistName.getText().toString().trim().length() > 0) {
                            if (songTitle.getText().toString().trim().length() > 0) {
                                if ((email.getText().toString().trim()).matches("[a-zA-Z0-9._%+-]+@[a-zA-Z0-9-]+(\\.[a-zA-Z0-9-]+)+")) {

                                    songMusicRequest();
                                } else {
                                    email.setError("Invalid email address!!");
                                }

                            } else {
                                songTitle.setError("Please add song title !!");
                            }
                        } else {
                            artistName.setError("Please enter Artist name !!");
                        }
                    } else {
                        Name.setError("please enter name !!");
                    }

                } else {
                    Toast.makeText(getApplicationContext(), "Connect to Internet", Toast.LENGTH_LONG).show();

                }
            }
        });
    }

    void songMusicRequest() {
        // Indeterminate and kept in a field so that both the success and the error callback can
        // dismiss it.
        dialog = ProgressDialog.show(RequestForMusic.this, "", "Please wait...", true);
        JSONObject jsonBody = new JSONObject();


        try {
            // The body's email comes from SingleTon rather than the field, which initUI filled
            // from the same value. The name, artist and song come from the edit fields, so the
            // user's edits are sent.
            jsonBody.put("token", SingleTon.token);
            jsonBody.put("name", Name.getText().toString().trim());
            jsonBody.put("email", SingleTon.email);
            jsonBody.put("artistname", artistName.getText().toString().trim());
            jsonBody.put("songname", songTitle.getText().toString().trim());
            System.out.println("name " + SingleTon.userName);
            System.out.println("email " + SingleTon.email);
            System.out.println("artistname " + artistName.getText().toString().trim());
            System.out.println("songname " + songTitle.getText().toString().trim());
        } catch (JSONException e) {
            e.printStackTrace();
        }
        // A new queue is made for each request; both callbacks stop it once the single response
        // has arrived.
        final RequestQueue newRequest = Volley.newRequestQueue(getApplicationContext());

        JsonObjectRequest jsonObjRequest = new JsonObjectRequest(Request.Method.POST, ConstantUrls.UrlMain + ConstantUrls.SongRequest, jsonBody, new Response.Listener<JSONObject>() {
            public void onResponse(JSONObject response) {
                try {
                    newRequest.stop();
                    dialog.dismiss();
                    System.out.println("request for music +++" + response);
                    songPopup();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // On failure the dialog closes, the user is told the request failed and the error
                // body is logged.
                newRequest.stop();
                dialog.dismiss();
                Toast.makeText(getApplicationContext(), "Song request failed, please try again", Toast.LENGTH_LONG).show();
                NetworkResponse networkResponse = error.networkResponse;
                if (error instanceof ServerError && networkResponse != null) {
                    try {
                        // Decodes the error body with the charset from the response headers,
                        // falling back to UTF-8, and parses it as JSON only to log it. A decoding
                        // or parse failure is printed and nothing more happens.
                        String res = new String(networkResponse.data,
                                HttpHeaderParser.parseCharset(networkResponse.headers, "utf-8"));
                        // Now you can use any deserializer to make sense of data
                        JSONObject obj = new JSONObject(res);

                        System.out.println("friend request error response   " + obj);
                    } catch (UnsupportedEncodingException e1) {
                        // Couldn't properly decode data to string
                        e1.printStackTrace();
                    } catch (JSONException e2) {
                        // returned data is not JSONObject?
                        e2.printStackTrace();
                    }
                }
            }
        });

        // Allows 5000 ms and no retry, so a slow reply cannot send the song request twice.
        jsonObjRequest.setRetryPolicy(new DefaultRetryPolicy(
                5000, 0,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));


        // Sends the request asynchronously; Volley delivers both callbacks on the main thread,
        // where the dialog and toast calls run.
        newRequest.add(jsonObjRequest);
    }

    /**
     * Not cancellable, so only OK closes it, and OK finishes the activity to return to the screen
     * beneath.
     */
    public void songPopup() {
        AlertDialog.Builder alert = new AlertDialog.Builder(this);

        alert.setMessage("Song request sent !! ");
        alert.setPositiveButton("OK", new DialogInterface.OnClickListener() {
            public void onClick(final DialogInterface dialog, int whichButton) {

                finish();

            }
        });
        alert.setCancelable(false);
        alert.show();
    }

    @Override
    protected void onStart() {
        super.onStart();
    }

    @Override
    protected void onStop() {
        super.onStop();
    }
}
