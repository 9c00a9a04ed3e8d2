/*
 * A Volley StringRequest that passes its method, URL and listeners unchanged to StringRequest and
 * also keeps the SettingActivity that created it in activity.
 */
package com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

/**
 * The settings screen's request for the more-apps list.
 */
public class MoreAppsRequest extends StringRequest {
    public final SettingActivity activity;

    public MoreAppsRequest(SettingActivity activity, int method, String url, Response.Listener<String> listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.activity = activity;
    }
}
