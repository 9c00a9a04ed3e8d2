/*
 * Click handler that starts the Tips screen from the MainActivity it was given. That activity is
 * kept for the listener's lifetime and serves as both the intent's context and the caller of
 * startActivity.
 */
package app.handlers;

import android.content.Intent;
import android.view.View;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.MainActivity;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.Tips;

/**
 * Opens the tips from the home screen's card.
 */
public class TipsClickListener implements View.OnClickListener {
    public final MainActivity activity;

    public TipsClickListener(MainActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View v) {
        activity.startActivity(new Intent(activity, Tips.class));
    }
}
