/*
 * Activity that sets no layout of its own and, when it is created, shows an AlertDialog titled
 * "Before you start" with the disclosure text and a single OK button.
 */
package com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities;

import android.app.AlertDialog;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import app.handlers.WorkoutDisclosureDialogListener;

/**
 * Shows the workout disclosure; its button only closes the dialog.
 */
public class WorkoutDisclosure extends AppCompatActivity {

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // No content view is set, so the dialog appears over the activity's empty window;
        // WorkoutDisclosureDialogListener receives this activity.
        new AlertDialog.Builder(this)
                .setTitle("Before you start")
                .setMessage("These workouts are general fitness exercises, not medical advice. Check with your doctor before you start, and stop if you feel pain or dizziness.")
                .setPositiveButton("OK", new WorkoutDisclosureDialogListener(this))
                .show();
    }
}
