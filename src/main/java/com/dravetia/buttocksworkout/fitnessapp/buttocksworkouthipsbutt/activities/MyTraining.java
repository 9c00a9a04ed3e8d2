/*
 * Lists training types with how many day-wise activities each has, read from the database by one
 * SQL query, and shows a placeholder layout when the list is empty. Tapping a row opens
 * Day_wise_ActivityInformation at day 1 for that type. The add menu item opens AddTraining. Both
 * launches go through the one ActivityLauncher, whose callback field is reassigned right before
 * each launch to match the screen being opened. A banner from the first enabled ad network is
 * shown after the list is set up.
 */
package com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.activity.result.ActivityResult;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.Ads.MyPreference;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;

import app.ads.AdManager;
import app.ads.AdmobAds;
import app.ads.AppLovinAds;

import app.handlers.MyTrainingResultCallback;
import app.handlers.MyTrainingAddCallback;

import adapters.TrainingAdapter;

import database.DatabaseHelper;

import app.models.TrainingData;

import java.util.ArrayList;

import app.core.ActivityLauncher;
import app.core.ExerciseClickListener;

public class MyTraining extends AppCompatActivity implements ExerciseClickListener {

    public DatabaseHelper dbHelper;
    public ArrayList<TrainingData> trainingList;
    public RecyclerView trainingRecyclerView;
    public TrainingAdapter trainingAdapter;
    public RelativeLayout noListLayout;
    public ActivityLauncher<Intent, ActivityResult> activityLauncher = ActivityLauncher.createForStartActivity(this);

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_my_training);

        // Initialize Toolbar
        Toolbar toolbar = findViewById(R.id.toolbar);

        // Setup the toolbar as the app's action bar
        setSupportActionBar(toolbar);

        // Hide the default title in the action bar
        getSupportActionBar().setDisplayShowTitleEnabled(false);


        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        trainingRecyclerView = findViewById(R.id.mytraining);
        noListLayout = findViewById(R.id.nolistlayout);
        dbHelper = new DatabaseHelper(this);

        // Load every training type except type 2, with the number of its day-wise activities
        ArrayList<TrainingData> list = new ArrayList<>();
        try {
            // The inner join drops any type with no DayWiseActivity rows, and each remaining type
            // appears once thanks to the group by. The count column has no alias, so it is read by
            // index 2 below, while the other two columns are read by name.
            Cursor cursor = dbHelper.getReadableDatabase()
                    .rawQuery(" select  e.TypeId ,   e.TypeName ,  count(d. TypeId) from ExerciseType e  join DayWiseActivity d  on e.TypeId =  d.TypeId where  e.TypeId not in (2) group by e.TypeId",
                            null);
            // moveToFirst returns false on an empty result, so no rows leaves the list empty and
            // updateEmptyView then shows the placeholder.
            if (cursor != null && cursor.moveToFirst()) {
                do {
                    TrainingData trainingData = new TrainingData();
                    trainingData.typeId = cursor.getInt(cursor.getColumnIndex("TypeId"));
                    trainingData.typeName = cursor.getString(cursor.getColumnIndex("TypeName"));
                    trainingData.exerciseCount = cursor.getInt(2);
                    list.add(trainingData);
                } while (cursor.moveToNext());
            }
            if (cursor != null) {
                cursor.close();
            }
        } catch (Exception e) {
            // A query error is only printed; the list keeps whatever rows were added before it,
            // possibly none.
            e.printStackTrace();
        }
        trainingList = list;

        trainingAdapter = new TrainingAdapter(this, trainingList, this);
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this.getApplicationContext());
        mLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        trainingRecyclerView.setLayoutManager(mLayoutManager);
        trainingRecyclerView.setAdapter(trainingAdapter);
        // Must come after trainingList is assigned, because the placeholder's visibility is
        // decided from that list.
        updateEmptyView();

        // Show the banner of the enabled ad network
        if (AdManager.canShowAds(getApplicationContext())) {

            if (MyPreference.getGoogleStatus().equals("true")) {
                AdManager.showBanner(MyTraining.this, findViewById(R.id.adview));
            } else if (MyPreference.getFbgStatus().equals("true")) {
                AdmobAds.showBanner(MyTraining.this, findViewById(R.id.adview));
            } else if (MyPreference.getApplovinStatus().equals("true")) {
                AppLovinAds.showBanner(findViewById(R.id.MaxAdView));
            }
        }
    }

    /**
     * Takes a position into trainingList and sends Day 1, the type id, the type name and the
     * position under the string-resource keys and "position". The launcher's callback is set to a
     * MyTrainingResultCallback just before the launch, replacing whatever callback the add action
     * left there.
     */
    @Override
    public void onExerciseClick(int position) {
        int typeId = trainingList.get(position).typeId;
        Intent intent = new Intent(this, Day_wise_ActivityInformation.class);
        intent.putExtra(getString(R.string.Day), 1);
        intent.putExtra(getString(R.string.typeId), typeId);
        intent.putExtra(getString(R.string.TrainingName), trainingList.get(position).typeName);
        intent.putExtra("position", position);
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        activityLauncher.callback = new MyTrainingResultCallback(MyTraining.this);
        activityLauncher.launcher.launch(intent);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        Intent i;
        switch (item.getItemId()) {

            case R.id.add:
                i = new Intent(MyTraining.this, AddTraining.class);
                i.putExtra("isEdit", false);
                activityLauncher.callback = new MyTrainingAddCallback(MyTraining.this);
                activityLauncher.launcher.launch(i);
                // Runs right after the launch request, before AddTraining returns anything, so it
                // reflects the list as it is at this moment.
                updateEmptyView();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    @SuppressLint("WrongConstant")
    public final void updateEmptyView() {


        // A null list and an empty list both show the placeholder.
        if (trainingList != null && trainingList.size() > 0) {
            noListLayout.setVisibility(View.GONE);
        } else {
            noListLayout.setVisibility(View.VISIBLE);


        }

    }
    /**
     * Up navigation goes through onBackPressed, so it behaves like the back button before the
     * superclass handles it.
     */
    @Override
    public boolean onSupportNavigateUp() {
        onBackPressed();
        return super.onSupportNavigateUp();
    }
    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        // Inflate the menu; this adds items to the action bar if present.
        getMenuInflater().inflate(R.menu.mytraining_menu, menu);
        return true;
    }
}
