/*
 * Click listener for one more-apps row. It keeps the position it was made with and opens the
 * SettingActivity.appUrls entry at that index in an ACTION_VIEW intent, started from the adapter's
 * context.
 */
package app.ui;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.SettingActivity;

/**
 * Opens the link of the more-apps entry at position, from SettingActivity.appUrls.
 */
public class ThumbnailClickListener implements View.OnClickListener {
    public final ThumbnailAdapter adapter;
    public final int position;

    public ThumbnailClickListener(ThumbnailAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        // get throws if appUrls has no entry at position when the click comes.
        adapter.context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(SettingActivity.appUrls.get(position))));
    }
}
