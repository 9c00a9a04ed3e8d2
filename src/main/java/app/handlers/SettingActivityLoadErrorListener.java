/*
 * Volley error listener for SettingActivity: on any VolleyError it hides moreAppsLayout. That is
 * the same outcome SettingActivityExerciseLoader produces when the response fails to parse.
 */
package app.handlers;

import android.view.View;

import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.SettingActivity;

public class SettingActivityLoadErrorListener implements Response.ErrorListener {
    public final SettingActivity activity;

    public SettingActivityLoadErrorListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onErrorResponse(VolleyError volleyError) {
        activity.moreAppsLayout.setVisibility(View.GONE);
    }
}
