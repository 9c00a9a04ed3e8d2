/*
 * Volley success listener that parses SettingActivity's more-apps response. The response is a JSON
 * array whose element 0 holds a STATUS array and whose element 1 holds a DATA array of entries
 * with APP_NAME, APP_IMAGE and APP_URL. It refills the activity's three parallel lists from DATA.
 * It then sets verticalRecyclerView to a four-column grid with a new ThumbnailAdapter.
 */
package app.handlers;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.android.volley.Response;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.SettingActivity;

import app.ui.ThumbnailAdapter;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class SettingActivityExerciseLoader implements Response.Listener {
    public final SettingActivity activity;

    public SettingActivityExerciseLoader(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onResponse(Object o) {
        // The response is cast to String, so the request must deliver a String body.
        String response = (String) o;
        try {
            // The lists are replaced before parsing, so a parse failure leaves them empty or
            // partly filled rather than holding earlier entries.
            activity.appNames = new ArrayList<>();
            activity.appImages = new ArrayList<>();
            activity.appUrls = new ArrayList<>();
            JSONArray jsonArray = new JSONArray(response);
            JSONObject jsonObject = jsonArray.getJSONObject(0);
            JSONArray statusArray = jsonObject.getJSONArray("STATUS");
            // STATUS must exist with at least one object, or a JSONException is thrown; its fields
            // are not read.
            statusArray.getJSONObject(0);
            jsonObject = jsonArray.getJSONObject(1);
            JSONArray jsonArrayData = jsonObject.getJSONArray("DATA");
            // The layout is hidden first and shown only once the loop reaches an entry, so an
            // empty DATA array keeps it hidden.
            activity.moreAppsLayout.setVisibility(View.GONE);
            for (int i = 0; i < jsonArrayData.length(); i++) {
                activity.moreAppsLayout.setVisibility(View.VISIBLE);
                JSONObject entry = jsonArrayData.getJSONObject(i);

                activity.appNames.add(entry.getString("APP_NAME"));
                activity.appImages.add(entry.getString("APP_IMAGE"));
                activity.appUrls.add(entry.getString("APP_URL"));
            }
            // The grid and adapter are set up even when DATA is empty.
            GridLayoutManager layoutManager = new GridLayoutManager(activity,4);
            activity.verticalRecyclerView.setLayoutManager(layoutManager);
            activity.adapter = new ThumbnailAdapter(activity);
            activity.verticalRecyclerView.setAdapter(activity.adapter);
        } catch (JSONException e) {
            e.printStackTrace();
            activity.moreAppsLayout.setVisibility(View.GONE);
        }
    }
}
