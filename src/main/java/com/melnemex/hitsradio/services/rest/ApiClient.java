/*
 * Builds and caches the networking objects: a shared Gson with JSONObject adapters, one
 * OkHttpClient, a Retrofit bound to the main base URL, and the ApiServices proxy created from that
 * Retrofit. Callers go through getApiService, which calls getInstance on first use, so the
 * Retrofit and the proxy are created once and then reused from static fields.
 */
package com.melnemex.hitsradio.services.rest;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.google.gson.JsonSerializer;
import com.melnemex.hitsradio.utils.ConstantUrls;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import retrofit2.converter.scalars.ScalarsConverterFactory;

public class ApiClient {
    private static Retrofit mainRetrofit;
    static ApiServices suggestApiServices=null;
    static String main_Url= ConstantUrls.UrlMain;
    public static Gson gson;
    static {
        // Lenient parsing lets replies that are not strictly valid JSON still be read instead of
        // failing. A JSONObject body or reply is carried as its own keys.
        gson=new  GsonBuilder().setLenient()
                .registerTypeAdapter(JSONObject.class, (JsonSerializer<JSONObject>) (src, type, ctx) -> JsonParser.parseString(src.toString()))
                .registerTypeAdapter(JSONObject.class, (JsonDeserializer<JSONObject>) (json, type, ctx) -> {
                    try {
                        return new JSONObject(json.toString());
                    } catch (JSONException e) {
                        throw new JsonParseException(e);
                    }
                }).create();
    }

    /**
     * The call, read and connect limits are each one minute; the call timeout bounds a whole
     * request, including redirects and retries, not just a single read.
     */
    public static final OkHttpClient okHttpClient = new OkHttpClient.Builder()
            .callTimeout(1, TimeUnit.MINUTES)
            .readTimeout(1, TimeUnit.MINUTES)
            .connectTimeout(1, TimeUnit.MINUTES)
            .build();

    public static Retrofit getInstance() {
        if (mainRetrofit == null) {
            // Built only while the field is null. Converters are tried in the order added, so
            // String and primitive bodies go through the scalars converter as raw text, and every
            // other type falls through to the Gson instance above.
            mainRetrofit = new Retrofit.Builder()
                    .baseUrl(main_Url)
                    .client(okHttpClient)
                    .addConverterFactory(ScalarsConverterFactory.create())
                    .addConverterFactory(GsonConverterFactory.create(gson))
                    .build();
        }

        return mainRetrofit;
    }

    /**
     * Reuses the cached proxy; the first call also forces creation of the Retrofit through
     * getInstance.
     */
    public static ApiServices getApiService(){
        if(suggestApiServices==null){
            suggestApiServices= ApiClient.getInstance().create(ApiServices.class);
        }
        return suggestApiServices;
    }

}
