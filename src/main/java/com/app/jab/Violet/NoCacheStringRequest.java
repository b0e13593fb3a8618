/*
 * Builds a Volley string request for the given method and URL and turns caching off in its
 * constructor. Each time it is queued, the listener therefore gets data fetched fresh from the
 * server.
 */
package com.app.jab.Violet;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * A StringRequest whose replies are never cached, so every request goes to the server.
 */
public class NoCacheStringRequest extends StringRequest {

    public NoCacheStringRequest(int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        setShouldCache(false);
    }
}
