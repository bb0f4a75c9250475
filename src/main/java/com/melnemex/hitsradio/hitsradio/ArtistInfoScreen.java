/*
 * Shows one artist's profile screen: the picture, name and description come from static fields on
 * SingleTon, and Volley POST requests sent through the MySingleton queue fill in the rest.
 * onCreate binds the views, then fires checkArtist (which join/unjoin button shows),
 * GetSongByArtist (the song strip and song count) and GetUserCountByArtist (how many users
 * joined). The join and unjoin buttons post their own requests and, on success, swap the two
 * buttons and fetch the user count again. Every request sends SingleTon.token plus the artist id
 * or name, and the song response writes SingleTon.artistName and albumImage back. Responses come
 * back asynchronously, in no fixed order.
 */
package com.melnemex.hitsradio.hitsradio;

import android.app.Activity;
import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;
import android.widget.Toast;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.NetworkResponse;
import com.android.volley.Request;
import com.android.volley.Response;
import com.android.volley.ServerError;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.HttpHeaderParser;
import com.android.volley.toolbox.JsonObjectRequest;
import com.melnemex.hitsradio.R;
import com.melnemex.hitsradio.adapter.ArtistSongAdapter;
import com.melnemex.hitsradio.helpers.ConnectionDetector;
import com.melnemex.hitsradio.imagelib.ImageLoader;
import com.melnemex.hitsradio.models.SongsByArtistModel;
import com.melnemex.hitsradio.models.SongsModel;
import com.melnemex.hitsradio.utils.ConstantUrls;
import com.melnemex.hitsradio.utils.MySingleton;
import com.melnemex.hitsradio.utils.NewRoundedImageView;
import com.melnemex.hitsradio.utils.SingleTon;
import com.squareup.picasso.Picasso;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class ArtistInfoScreen extends Activity {

    public ArrayList<SongsByArtistModel> SongsnumberListModels = new ArrayList<>();
    /**
     * Shared by reference with the ArtistSongAdapter built in initUI. GetSongByArtist clears and
     * refills this same list, then notifies the adapter, so the object must never be replaced.
     */
    public ArrayList<SongsModel> songsList = new ArrayList<>();
    TextView artist_description, go_player, song_num, name, artist_name, unjoin_artist, join_artist, noArtist, user_num;
    ImageView back_from_artistScreen;
    NewRoundedImageView roundedImageView;
    ProgressBar artistProgressBar;
    /**
     * Shared by JoinArtist and UnJoinArtist. Each call stores a new dialog here, and the callbacks
     * dismiss whatever dialog this field holds when they run.
     */
    public ProgressDialog dialog;
    com.meetme.android.horizontallistview.HorizontalListView horizontalListView;
    ArtistSongAdapter horizontalSongList;
    Context context;
    ImageLoader imageLoader;
    ConnectionDetector cd;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.artist_screen);

        // Must be set before initUI, which passes it to the ArtistSongAdapter constructor.
        context = getApplicationContext();

        // The views must be bound before the three requests start, because their callbacks write
        // to these views.
        initUI();
        checkArtist();
        GetSongByArtist();
        GetUserCountByArtist();

        // A null or empty URL goes straight to the default profile drawable. Otherwise Picasso
        // shows that same drawable while loading and if the load fails.
        if (SingleTon.artistPic != null && !SingleTon.artistPic.isEmpty()) {
            Picasso.get().load(SingleTon.artistPic)
                    .error(R.drawable.user_profile)
                    .placeholder(R.drawable.user_profile)
                    .into(roundedImageView);
        } else {
            roundedImageView.setImageResource(R.drawable.user_profile);
        }

        // Set synchronously with the name as it was when the screen opened. GetSongByArtist may
        // later overwrite SingleTon.artistName, but these labels are not refreshed.
        artist_name.setText(SingleTon.artistName);
        name.setText(SingleTon.artistName + " special");

        // Html.fromHtml renders any markup in the description as styled text instead of showing
        // the raw tags.
        artist_description.setText(Html.fromHtml(SingleTon.artistDescription));

    }

    /**
     * Finds every view, attaches the song adapter to the horizontal list and wires the join,
     * unjoin and back click handlers. onCreate runs it once, before any request.
     */
    private void initUI() {

        roundedImageView = (NewRoundedImageView) findViewById(R.id.profile);
        imageLoader = new ImageLoader(getApplicationContext());
        song_num = (TextView) findViewById(R.id.songs_number);
        user_num = (TextView) findViewById(R.id.user_num);
        noArtist = (TextView) findViewById(R.id.noArtist);
        artistProgressBar = (ProgressBar) findViewById(R.id.artistProgressBar);
        name = (TextView) findViewById(R.id.name);
        artist_name = (TextView) findViewById(R.id.namedemo);
        unjoin_artist = (TextView) findViewById(R.id.unjoingrpbtn);
        join_artist = (TextView) findViewById(R.id.joingrpbtn);
        artist_description = (TextView) findViewById(R.id.description);
        back_from_artistScreen = (ImageView) findViewById(R.id.artistinfoBackbtn);

        go_player = (TextView) findViewById(R.id.buttonlist2);
        horizontalListView = (com.meetme.android.horizontallistview.HorizontalListView) findViewById(R.id.album_image);

        // The adapter reads songsList directly, so later changes appear only after
        // notifyDataSetChanged.
        horizontalSongList = new ArtistSongAdapter(context, songsList);
        horizontalListView.setAdapter(horizontalSongList);


        join_artist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                JoinArtist();
            }
        });
        unjoin_artist.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                UnJoinArtist();
            }
        });
        back_from_artistScreen.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Closes the screen, the same as the system back button does through
                // onBackPressed.
                finish();
            }
        });


    }


    /**
     * Posts the artist name and token, then turns the response's data array into SongsModel
     * entries for the horizontal list. The progress bar shows until either callback hides it.
     */
    void GetSongByArtist() {
        artistProgressBar.setVisibility(View.VISIBLE);
        // Emptied before the request so a repeated call cannot append a second copy of the songs.
        songsList.clear();
        final JSONObject osb = new JSONObject();

        try {
            osb.put("artistName", SingleTon.artistName);
            osb.put("token", SingleTon.token);
        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsr = new JsonObjectRequest(Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.GetSongByArtist, osb, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    System.out.println("get artist song response " + response);

                    artistProgressBar.setVisibility(View.GONE);

                    // Only a body code of 200 fills the list and hides the no-artist label. getInt
                    // throws when code is missing, and the catch below absorbs it.
                    if (response.getInt("code") == 200) {
                        noArtist.setVisibility(View.GONE);
                        JSONArray arr = response.getJSONArray("data");
                        // Each array element becomes one SongsModel. optString gives an empty
                        // string for a missing key, so absent fields never stop the loop.
                        for (int i = 0; i < arr.length(); i++) {
                            SongsModel model = new SongsModel();

                            JSONObject obj2 = arr.getJSONObject(i);

                            model.setSongid(obj2.optString("songid"));
                            model.setName(obj2.optString("name"));
                            model.setArtist(obj2.optString("artist"));

                            model.setCurrentplaying(false);

                            // Builds the stream address. Only spaces are escaped; for example, loc
                            // "My Song" becomes UrlSongBase + "My%20Song" + UrlM3U8.
                            model.setLoc(ConstantUrls.UrlSongBase + obj2.optString("loc").replace(" ", "%20") + ConstantUrls.UrlM3U8);
                            model.setAlbumImg(obj2.optString("albumImg"));
                            model.setCatid(obj2.optString("catid"));
                            model.setType(obj2.optString("type"));
                            model.setLyrics(obj2.optString("lyrics"));

                            // Overwritten on every pass, so after the loop these hold the last
                            // song's artist and album image. An empty data array leaves them
                            // unchanged.
                            SingleTon.artistName = obj2.optString("artist");
                            SingleTon.albumImage = obj2.optString("albumImg");

                            songsList.add(model);


                        }

                        // The count is kept as text for the label; for example, three songs give
                        // "3".
                        SingleTon.artistSongs = "" + songsList.size();

                        System.out.println("songListModels" + songsList.size());

                        song_num.setText(SingleTon.artistSongs);

                        System.out.println("onsuccess" + response);


                    }

                } catch (JSONException e) {

                    e.printStackTrace();

                }

                // Runs even after a JSONException, so entries added before a malformed element
                // still show.
                horizontalSongList.notifyDataSetChanged();

            }

        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                // Only a ServerError that carries a body is parsed. A body code of 404 sets the
                // song count to 0 and shows the no-artist label. Timeouts and other failures just
                // hide the spinner.
                artistProgressBar.setVisibility(View.GONE);
                NetworkResponse response = error.networkResponse;
                if (error instanceof ServerError && response != null) {
                    try {
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));

                        JSONObject toke = new JSONObject(res);
                        System.out.println("get songs by artist error response   " + toke);
                        int code = toke.getInt("code");
                        if (code == 404) {
                            song_num.setText("0");
                            noArtist.setVisibility(View.VISIBLE);


                        }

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

        // Starts with a 5-second timeout and allows 2 retries, so at most three attempts. Volley
        // grows the timeout by the default backoff multiplier before each retry.
        jsr.setRetryPolicy(new DefaultRetryPolicy(5 * 1000, 2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        // The shared queue comes from MySingleton, created with the application context.
        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsr);

    }


    //UserCount By Artist
    void GetUserCountByArtist() {

        // Posts the token and artist id. The reply's count is saved to SingleTon.countUser and
        // shown in user_num. onCreate calls this, and so do successful join and unjoin replies, to
        // refresh the number.
        final JSONObject osb = new JSONObject();

        try {
            osb.put("token", SingleTon.token);
            osb.put("artistId", SingleTon.artistId);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsr = new JsonObjectRequest(Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.GetUserCountByArtist, osb, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    System.out.println("many user liked this artist=======================" + response);
                    // getString throws when count is absent, which leaves the label unchanged. A
                    // numeric count comes back as its text.
                    SingleTon.countUser = response.getString("count");

                    System.out.println("count user =======================" + SingleTon.countUser);

                    user_num.setText(SingleTon.countUser);


                } catch (JSONException e) {

                    e.printStackTrace();

                }
                System.out.println(response);

            }


        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkResponse response = error.networkResponse;
                // A server error whose body has code 404 means nobody has joined, so the label
                // shows 0. Any other error leaves the previous value.
                if (error instanceof ServerError && response != null) {
                    try {
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));

                        JSONObject toke = new JSONObject(res);
                        System.out.println("check user count error response   " + toke);

                        int code = toke.getInt("code");
                        if (code == 404)
                            user_num.setText("0");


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

        jsr.setRetryPolicy(new DefaultRetryPolicy(5 * 1000, 2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsr);


    }


    /**
     * Posts the artist name and token and stores the reply's count in SingleTon.countStations
     * without touching any view. It sets no retry policy, so Volley's default applies, and it
     * ignores errors.
     */
    void GetArtistStations() {

        final JSONObject osb = new JSONObject();

        try {
            osb.put("artistName", SingleTon.artistName);
            osb.put("token", SingleTon.token);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsr = new JsonObjectRequest(Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.GetArtistStations, osb, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    SingleTon.countStations = response.getString("count");

                } catch (JSONException e) {

                    e.printStackTrace();

                }
                System.out.println(response);

            }


        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {

            }
        });


        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsr);


    }


    /**
     * Shows a modal, indeterminate progress dialog, then posts the artist id and token. A body
     * code of 200 marks the artist as joined, swaps the buttons and refreshes the user count. Any
     * other code, or an error, just closes the dialog.
     */
    void JoinArtist() {
        dialog = ProgressDialog.show(ArtistInfoScreen.this, "", " Loading. Please wait...", true);
        final JSONObject osb = new JSONObject();
        try {
            osb.put("artistId", SingleTon.artistId);
            osb.put("token", SingleTon.token);


        } catch (JSONException e) {
            e.printStackTrace();
        }

        JsonObjectRequest jsr = new JsonObjectRequest(Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.JoinArtist, osb, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    System.out.println("join artist response " + response);
                    // Dismissed before the code is read, so the dialog closes even if parsing
                    // fails.
                    dialog.dismiss();

                    if (response.getInt("code") == 200) {
                        // Sets only this flag. SingleTon.unjoinArtist is left as it was.
                        SingleTon.joinArtist = true;
                        unjoin_artist.setVisibility(View.VISIBLE);
                        join_artist.setVisibility(View.INVISIBLE);
                        // The join changes the member count, so it is fetched again.
                        GetUserCountByArtist();

                        Toast.makeText(ArtistInfoScreen.this, "You have joined Artist successfully !! ", Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {

                    e.printStackTrace();

                }

            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // Failures close the dialog without any message, and the buttons stay as they
                // were.
                dialog.dismiss();
            }
        });

        jsr.setRetryPolicy(new DefaultRetryPolicy(5 * 1000, 2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsr);


    }


    /**
     * Mirrors JoinArtist against the unjoin endpoint. On code 200 it sets SingleTon.unjoinArtist,
     * brings back the join button and refreshes the user count.
     */
    void UnJoinArtist() {
        dialog = ProgressDialog.show(ArtistInfoScreen.this, "", " Loading. Please wait...", true);
        final JSONObject osb = new JSONObject();
        try {
            osb.put("artistId", SingleTon.artistId);
            osb.put("token", SingleTon.token);


        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsr = new JsonObjectRequest(Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.UnjoinArtist, osb, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    System.out.println("unjoin artist response " + response);
                    // Closed first, as in JoinArtist, so a bad body cannot leave the dialog on
                    // screen.
                    dialog.dismiss();

                    if (response.getInt("code") == 200) {
                        SingleTon.unjoinArtist = true;
                        unjoin_artist.setVisibility(View.INVISIBLE);
                        join_artist.setVisibility(View.VISIBLE);
                        GetUserCountByArtist();


                        Toast.makeText(ArtistInfoScreen.this, "You have Unjoined Artist successfully !! ", Toast.LENGTH_SHORT).show();
                    }


                } catch (Exception e) {

                    e.printStackTrace();

                }

            }


        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                // No message is shown on failure, and the button state stays unchanged.
                dialog.dismiss();
            }
        }) {

        };

        jsr.setRetryPolicy(new DefaultRetryPolicy(5 * 1000, 2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsr);
    }


    /**
     * Asks whether the user has already joined this artist. A code of 200 in a success reply shows
     * unjoin. A code of 400 in a server-error body shows join. Every other outcome keeps the
     * visibility set by the layout.
     */
    void checkArtist() {

        final JSONObject osb = new JSONObject();

        try {
            osb.put("artistId", SingleTon.artistId);
            osb.put("token", SingleTon.token);

        } catch (JSONException e) {
            e.printStackTrace();
        }
        JsonObjectRequest jsr = new JsonObjectRequest(Request.Method.POST,
                ConstantUrls.UrlMain + ConstantUrls.checkArtist, osb, new Response.Listener<JSONObject>() {
            @Override
            public void onResponse(JSONObject response) {
                try {

                    System.out.println("check artist response " + response);

                    if (response.getInt("code") == 200) {
                        unjoin_artist.setVisibility(View.VISIBLE);
                        join_artist.setVisibility(View.INVISIBLE);
                    }


                } catch (Exception e) {

                    e.printStackTrace();

                }

            }


        }, new Response.ErrorListener() {

            @Override
            public void onErrorResponse(VolleyError error) {
                NetworkResponse response = error.networkResponse;
                // Only a ServerError with a response body is read; timeouts and connection
                // failures change nothing.
                if (error instanceof ServerError && response != null) {
                    try {
                        String res = new String(response.data, HttpHeaderParser.parseCharset(response.headers, "utf-8"));

                        JSONObject toke = new JSONObject(res);
                        System.out.println("check artist error response   " + toke);

                        int code = toke.getInt("code");
                        if (code == 400) {
                            unjoin_artist.setVisibility(View.INVISIBLE);
                            join_artist.setVisibility(View.VISIBLE);
                        }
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

        jsr.setRetryPolicy(new DefaultRetryPolicy(5 * 1000, 2,
                DefaultRetryPolicy.DEFAULT_BACKOFF_MULT));

        MySingleton.getInstance(getApplicationContext()).addToRequestQueue(jsr);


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
    public void onBackPressed() {
        // Closes the screen directly, the same as the on-screen back arrow.
        finish();
    }
}
