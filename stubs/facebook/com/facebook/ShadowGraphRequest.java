/*
 * Stand-in for Facebook's Graph API "me" request, which tells the app who signed in: a Robolectric
 * shadow of the served SDK's GraphRequest (registered in src/test/resources/robolectric.properties),
 * so it answers on the host only. The Graph API can't be reached here and is not rebuilt: a request
 * for "me" gets the test identity below, on the main thread as the SDK delivers its answers, with id,
 * name, e-mail (left out when empty: an account without one) and picture. The start takes the
 * identity from the system properties facebook.id, facebook.name and facebook.email; tests set the
 * fields. Other requests go on as the SDK sends them.
 */
package com.facebook;

import static org.robolectric.util.reflector.Reflector.reflector;

import android.os.Handler;
import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.util.reflector.Direct;
import org.robolectric.util.reflector.ForType;

@Implements(GraphRequest.class)
public class ShadowGraphRequest {

    public static String id = System.getProperty("facebook.id", "100000000000042");
    public static String name = System.getProperty("facebook.name", "Fiona Field");
    public static String email = System.getProperty("facebook.email", "fiona@example.com");

    @RealObject
    private GraphRequest request;

    @Implementation
    protected GraphRequestAsyncTask executeAsync() {
        if (!"me".equals(request.getGraphPath())) return reflector(Sdk.class, request).executeAsync();
        JSONObject me = new JSONObject();
        try {
            me.put("id", id).put("name", name);
            if (!email.isEmpty()) me.put("email", email);
            me.put("picture", new JSONObject().put("data", new JSONObject()
                    .put("url", "https://graph.facebook.com/" + id + "/picture?type=large")));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        GraphResponse response = new GraphResponse(request, null, me.toString(), me);
        new Handler(Looper.getMainLooper()).post(() -> request.getCallback().onCompleted(response));
        return null;
    }

    @ForType(GraphRequest.class)
    interface Sdk {
        @Direct
        GraphRequestAsyncTask executeAsync();
    }
}
