/*
 * Lists every exercise from DatabaseHelper.getAllExerciseInformation in an ExerciseInfoAdapter. A
 * click builds a UserExercise from the picked row with a starting count of 10 and opens
 * Activity_totalSet with it. AllActivityResultCallback, given this activity, receives the result.
 */
package com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities;

import android.content.Intent;
import android.os.Bundle;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;

import java.util.ArrayList;

import adapters.ExerciseInfoAdapter;
import app.core.ActivityLauncher;
import app.core.ExerciseClickListener;
import app.handlers.AllActivityResultCallback;
import app.models.ExerciseInfoModel;
import app.models.UserExercise;
import database.DatabaseHelper;

/**
 * Picks an exercise for a training: every exercise is listed, and a pick asks for its count in
 * Activity_totalSet, whose result AllActivityResultCallback passes back.
 */
public class AllActivityForTraining extends AppCompatActivity implements ExerciseClickListener {
    public ArrayList<ExerciseInfoModel> exerciseList;
    public DatabaseHelper dbHelper;
    public ExerciseInfoAdapter adapter;
    public ActivityLauncher<Intent, ActivityResult> activityLauncher = ActivityLauncher.createForStartActivity(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The same list screen as the exercise library.
        setContentView(R.layout.activity_information_of_exercise);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbHelper = new DatabaseHelper(this);
        // Loaded once; the adapter holds this same list, so a click's position indexes exactly the
        // row that was shown.
        exerciseList = dbHelper.getAllExerciseInformation();
        adapter = new ExerciseInfoAdapter(this, exerciseList, this);
        RecyclerView recyclerView = findViewById(R.id.activityInformation);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);
    }

    @Override
    public void onExerciseClick(int position) {
        // A new UserExercise for each click, copying only the id and name from the library entry.
        UserExercise exercise = new UserExercise();
        exercise.activityId = exerciseList.get(position).activityId;
        exercise.activityName = exerciseList.get(position).activityName;
        // Starting count, shown by Activity_totalSet as "10".
        exercise.totalSet = 10;
        Intent intent = new Intent(this, Activity_totalSet.class);
        // No position extra is sent, so Activity_totalSet reads -1 for it.
        intent.putExtra(getString(R.string.UserExercises), exercise);
        activityLauncher.launch(intent, new AllActivityResultCallback(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
