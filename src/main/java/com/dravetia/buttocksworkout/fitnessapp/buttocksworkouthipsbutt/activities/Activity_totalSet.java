/*
 * Screen that edits one UserExercise's count. It reads the exercise and its position from the
 * intent and shows the count in totalSetText. It passes itself to the increment, decrement and
 * save listeners, which can reach its public exercise, position and totalSetText fields.
 */
package com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities;

import android.os.Bundle;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;

import app.handlers.DecrementClickListener;
import app.handlers.IncrementClickListener;
import app.handlers.SaveAndFinishListener;
import app.models.UserExercise;

/**
 * Sets the count of one exercise of a training; saving returns the exercise and its position.
 */
public class Activity_totalSet extends AppCompatActivity {
    public TextView totalSetText;
    public UserExercise exercise;
    public int position;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_total_set);
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        // The intent must carry the exercise; if it does not, this gives null and reading
        // activityName just after throws.
        exercise = getIntent().getParcelableExtra(getString(R.string.UserExercises));
        // -1 when the caller sends no position, as AllActivityForTraining does for a new pick;
        // AddTraining sends the row's index.
        position = getIntent().getIntExtra("position", -1);
        ((TextView) findViewById(R.id.toolbarText)).setText(exercise.activityName);
        // Next, a count of 7 is shown as "07" and 12 as "12".
        totalSetText = findViewById(R.id.totalSetText);
        // Padded to two digits, as the buttons pad it.
        totalSetText.setText(exercise.totalSet < 10 ? "0" + exercise.totalSet : String.valueOf(exercise.totalSet));
        findViewById(R.id.increment).setOnClickListener(new IncrementClickListener(this));
        findViewById(R.id.decrement).setOnClickListener(new DecrementClickListener(this));
        findViewById(R.id.save).setOnClickListener(new SaveAndFinishListener(this));
    }

    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
