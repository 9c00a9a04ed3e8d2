/*
 * Starts an ACTION_VIEW intent for the URL in the string resource privacy_url, using the stored
 * SettingActivity as the context.
 */
package listeners;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.SettingActivity;

/**
 * Opens the privacy policy from the settings screen.
 */
public class SettingActivityPrivacyClickListener implements View.OnClickListener {
    public final SettingActivity activity;

    public SettingActivityPrivacyClickListener(SettingActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(activity.getString(R.string.privacy_url))));
    }
}
