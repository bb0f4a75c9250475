// Stand-in for the Triton Digital mobile SDK's AdRequestBuilder (com.tritondigital.ads), written from
// PlayerActivity.updateAdRequest; not the SDK's code.
package com.tritondigital.ads;

import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects an ad request: a host URL plus query parameters, which build() joins into one URL.
 */
public class AdRequestBuilder {

    private String host;
    private final List<String> queryParameters = new ArrayList<>();

    public AdRequestBuilder(Context context) {
    }

    public void setHost(String host) {
        this.host = host;
    }

    public void addQueryParameter(String name, String value) {
        queryParameters.add(Uri.encode(name) + "=" + Uri.encode(value));
    }

    public void addQueryParameter(String name, boolean value) {
        addQueryParameter(name, String.valueOf(value));
    }

    public void resetQueryParameters() {
        queryParameters.clear();
    }

    /**
     * The stand-in never adds location parameters, so there is nothing to switch.
     */
    public void enableLocationTracking(boolean enabled) {
    }

    /**
     * The host followed by the parameters in the order they were added, e.g.
     * "http://h/ars?at=audio&type=midroll". A host ending in '?' or '&' is continued as it is.
     */
    public String build() {
        String separator = host.endsWith("?") || host.endsWith("&") ? "" : (host.contains("?") ? "&" : "?");
        return host + separator + TextUtils.join("&", queryParameters);
    }
}
