/*
 * Training editor. onCreate takes the edit flag, typeId, name and exercise list from the intent,
 * binds the list to an ExerciseAdapter whose ItemTouchHelper handles dragging and swiping, and
 * sets up the add and save buttons. Adding goes through AllActivityForTraining and a row click
 * through Activity_totalSet, each with a callback object that is given this activity. refreshList
 * keeps the empty text matched to whether the list has rows.
 */
package com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.ItemTouchHelper;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import java.util.ArrayList;

import adapters.ExerciseAdapter;
import app.ads.AdManager;
import app.ads.AdmobAds;
import app.ads.AppLovinAds;
import app.core.ActivityLauncher;
import app.core.ExerciseClickListener;
import app.core.ItemMoveSwipeCallback;
import app.handlers.AddTrainingAddCallback;
import app.handlers.AddTrainingResultCallback;
import app.handlers.AddTrainingResultDispatcher;
import app.handlers.AddTrainingResultRelay;
import app.handlers.AddTrainingResultSender;
import app.handlers.ExerciseTitleDialogListener;
import app.models.UserExercise;
import database.DatabaseHelper;

/**
 * Makes a new training, or edits one (isEdit, with its typeId, name and exercises). The button
 * adds an exercise, a row edits its count, the handle reorders and a swipe removes; saving asks
 * for the name.
 */
public class AddTraining extends AppCompatActivity implements ExerciseClickListener {
    public FloatingActionButton actionButton;
    public ArrayList<UserExercise> exercises;
    public ExerciseAdapter adapter;
    public TextView emptyText;
    public String trainingName;
    public boolean isEdit;
    public int typeId;
    public DatabaseHelper dbHelper;
    /**
     * One launcher shared by the add button and row clicks; each launch call passes its own
     * callback object.
     */
    public ActivityLauncher<Intent, ActivityResult> activityLauncher = ActivityLauncher.createForStartActivity(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_training);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbHelper = new DatabaseHelper(this);
        isEdit = getIntent().getBooleanExtra("isEdit", false);
        // 0 when the intent carries no typeId.
        typeId = getIntent().getIntExtra("typeId", 0);
        trainingName = getIntent().getStringExtra(getString(R.string.TrainingName));
        exercises = getIntent().getParcelableArrayListExtra(getString(R.string.UserExercises));
        // A new training arrives without a list, so an empty one is made. The adapter keeps this
        // same object, so changes made to exercises must be followed by an adapter notification
        // and refreshList.
        if (exercises == null) {
            exercises = new ArrayList<>();
        }
        ((TextView) findViewById(R.id.toolbarText)).setText(isEdit ? trainingName : "New Training");
        emptyText = findViewById(R.id.emptyText);
        actionButton = findViewById(R.id.actionButton);

        RecyclerView recyclerView = findViewById(R.id.exerciseList);
        adapter = new ExerciseAdapter(this, exercises, this);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        // The callback gets the adapter, through its ItemTouchAdapter interface, for moves and
        // swipes. The helper is then stored back on the adapter, because each row's handle calls
        // adapter.itemTouchHelper.startDrag on touch and would find null if this were not set.
        ItemTouchHelper itemTouchHelper = new ItemTouchHelper(new ItemMoveSwipeCallback(adapter));
        itemTouchHelper.attachToRecyclerView(recyclerView);
        adapter.itemTouchHelper = itemTouchHelper;

        // The picked exercise comes back to AddTrainingAddCallback, which is given this activity.
        actionButton.setOnClickListener(v -> activityLauncher.launch(new Intent(this, AllActivityForTraining.class), new AddTrainingAddCallback(this)));
        findViewById(R.id.saveTraining).setOnClickListener(new ExerciseTitleDialogListener(this));
        // For a new training the list is empty here, so the empty text shows.
        refreshList();
    }

    @SuppressLint("WrongConstant")
    public void refreshList() {
        // This only sets visibility; whatever changes exercises must call it again.
        emptyText.setVisibility(exercises.isEmpty() ? View.VISIBLE : View.GONE);
    }

    /**
     * Edits the count of the exercise at position, through the same interstitial gate as the
     * other screens.
     */
    @Override
    public void onExerciseClick(int position) {
        // Sends the exercise together with its index so the edited count can be matched back to
        // the same row.
        Intent intent = new Intent(this, Activity_totalSet.class);
        intent.putExtra(getString(R.string.UserExercises), exercises.get(position));
        intent.putExtra("position", position);
        // One network is tried per click, in the order primary, second, third. Only the primary
        // one is limited by the shared counters, and without a connected network the screen opens
        // at once.
        if (AdManager.canShowAds(getApplicationContext())) {
            if (MyPreference.getGoogleStatus().contains("true")) {
                // With the default limits of 3 ads and an interval of 2, the first two clicks open
                // the screen directly and raise the interval to 1 and then 2. The third click
                // shows an ad, sets the counter to 1 and resets the interval to 0. Once the
                // counter reaches 3, every click opens directly.
                if (MyPreference.interstitialCounter < MyPreference.getInterstitialCount() && MyPreference.interstitialInterval >= MyPreference.getInterstitialInterval()) {
                    // AdManager.showInterstitial calls onAdClosed before it returns, so the
                    // dispatcher runs before the two counters below change.
                    AdManager.showInterstitial(this, new AddTrainingResultDispatcher(this, intent));
                    MyPreference.interstitialCounter++;
                    MyPreference.interstitialInterval = 0;
                } else {
                    activityLauncher.launch(intent, new AddTrainingResultCallback(this));
                    MyPreference.interstitialInterval++;
                }
            } else if (MyPreference.getFbgStatus().equals("true")) {
                // Neither counter changes on this path or the next, so the count and interval
                // limits do not apply to the second and third networks.
                AdmobAds.showInterstitial(this, new AddTrainingResultRelay(this, intent));
            } else if (MyPreference.getApplovinStatus().equals("true")) {
                AppLovinAds.showInterstitial(this, new AddTrainingResultSender(this, intent));
            } else {
                activityLauncher.launch(intent, new AddTrainingResultCallback(this));
            }
        } else {
            // No connected network: the screen opens directly and neither counter moves.
            activityLauncher.launch(intent, new AddTrainingResultCallback(this));
        }
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
