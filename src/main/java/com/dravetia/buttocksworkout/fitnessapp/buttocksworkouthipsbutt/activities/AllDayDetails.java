/*
 * Shows one training type's days from DatabaseHelper.getDays in a RecyclerView, with the type's
 * progress from getDayProgress as a bar and a line of text. The type comes from the intent extra
 * keyed by R.string.typeId, or AppConstants.currentTypeId when the extra is absent. A tapped day
 * starts Day_wise_ActivityInformation through activityLauncher, and AllDayDetailsResultCallback
 * receives the result. The reset item's YES and NO buttons each get this activity through their
 * listener.
 */
package com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities;

import android.app.AlertDialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;

import java.util.ArrayList;

import adapters.DayAdapter;
import app.core.ActivityLauncher;
import app.core.AppConstants;
import app.core.ExerciseClickListener;
import app.handlers.AllDayDetailsDeleteConfirmListener;
import app.handlers.AllDayDetailsDialogListener;
import app.handlers.AllDayDetailsResultCallback;
import app.models.DayWiseActivity;
import database.DatabaseHelper;

/**
 * The plan's days with its progress. A day opens its exercises, and the reset item clears the
 * plan's progress after asking.
 */
public class AllDayDetails extends AppCompatActivity implements ExerciseClickListener {
    public DatabaseHelper dbHelper;
    public int typeId;
    public ArrayList<DayWiseActivity> days;
    public DayAdapter adapter;
    public ProgressBar progressBar;
    public TextView statsText;
    /**
     * Built while the activity object is constructed, before onCreate runs, so it exists before
     * the first day can be tapped.
     */
    public ActivityLauncher<Intent, ActivityResult> activityLauncher = ActivityLauncher.createForStartActivity(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_all_day_details);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // Read once in onCreate; every later query and launch in this screen uses this same id.
        typeId = getIntent().getIntExtra(getString(R.string.typeId), AppConstants.currentTypeId);
        dbHelper = new DatabaseHelper(this);
        // The adapter and onExerciseClick share this one list, so an adapter position is also an
        // index into days.
        days = dbHelper.getDays(typeId);
        adapter = new DayAdapter(this, days, this);
        RecyclerView recyclerView = findViewById(R.id.dayList);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
        progressBar = findViewById(R.id.planProgress);
        statsText = findViewById(R.id.planStats);
        // getDayProgress reports a whole percent from 0 to 100, so the bar's maximum matches it
        // directly.
        progressBar.setMax(100);
        updateStats();
    }

    /**
     * Uses index 0 (days left) and index 1 (percent done) of getDayProgress; for example, 1 of 30
     * days finished gives "29 days left, 3% done", because 100 / 30 rounds down to 3.
     */
    public void updateStats() {
        ArrayList<Integer> progress = dbHelper.getDayProgress(typeId);
        progressBar.setProgress(progress.get(1));
        statsText.setText(progress.get(0) + " days left, " + progress.get(1) + "% done");
    }

    @Override
    public void onExerciseClick(int position) {
        Intent intent = new Intent(this, Day_wise_ActivityInformation.class);
        // Passes the day's stored dayId rather than the list position.
        intent.putExtra(getString(R.string.Day), days.get(position).dayId);
        intent.putExtra(getString(R.string.typeId), typeId);
        activityLauncher.launch(intent, new AllDayDetailsResultCallback(this));
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.all_day_details_menu, menu);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Only the reset item opens the confirmation; the dialog's buttons, not this method,
        // decide what happens next.
        if (item.getItemId() == R.id.reset) {
            new AlertDialog.Builder(this)
                    .setMessage("Are you sure you want to reset your progress?")
                    .setPositiveButton("YES", new AllDayDetailsDeleteConfirmListener(this))
                    .setNegativeButton("NO", new AllDayDetailsDialogListener(this))
                    .show();
        }
        // Every item, reset included, still goes to the superclass, and its return value is what
        // this method returns.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // The toolbar's up arrow acts exactly like the back button before the superclass also
        // handles the up navigation.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
