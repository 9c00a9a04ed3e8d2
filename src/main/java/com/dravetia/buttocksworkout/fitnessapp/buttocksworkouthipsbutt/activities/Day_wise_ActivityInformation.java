/*
 * Lists the exercises for one day of a training type, read from SQLite, in a vertical
 * RecyclerView, and opens a rest screen instead when the day is a rest day. onCreate reads day,
 * typeId and trainingName from the launching intent, joins DayWiseActivity with
 * ActivityInformation, and fills exercises, which the adapter, the click handler and the edit menu
 * then share. Tapping a row opens SingleExerciseInfo, sometimes after an interstitial ad. The edit
 * and delete menu items appear only for types other than AppConstants.currentTypeId. The single
 * resultLauncher is reused, with its callback set to the matching handler just before each launch.
 */
package com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.content.Intent;
import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.Button;
import android.widget.TextView;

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

import app.handlers.DayWiseActivityResultHandler;
import app.handlers.DayWiseDialogClickListener;
import app.handlers.DayWiseRestResultHandler;
import app.handlers.EmptyDialogClickListener;
import app.handlers.StartCountdownListener;

import adapters.ActivityAdapter;

import database.DatabaseHelper;

import app.models.DayWiseActivity;
import app.models.ExerciseInfoModel;
import app.models.UserExercise;

import java.util.ArrayList;

import app.core.ActivityLauncher;
import app.core.AppConstants;
import app.core.ExerciseClickListener;

public class Day_wise_ActivityInformation extends AppCompatActivity implements ExerciseClickListener
{

    /**
     * Comes from the Day extra, or 0 when it is missing, and filters the query by DayID.
     */
    public int day;

    /**
     * The field is created once, when the activity is constructed. The rest-screen launch and the
     * edit launch each set its callback before they launch.
     */
    public ActivityLauncher<Intent, ActivityResult> resultLauncher = ActivityLauncher.createForStartActivity(this);

    /**
     * Holds rows in the order the cursor returned them, since the query has no ORDER BY. It is
     * empty, never null, after onCreate, even when the query fails.
     */
    public ArrayList<DayWiseActivity> exercises;

    public DatabaseHelper dbHelper;
    public ActivityAdapter adapter;
    public RecyclerView recyclerView;
    public Button startButton;
    /**
     * When this equals AppConstants.currentTypeId, the toolbar shows "Day N" and the edit and
     * delete items are hidden. For any other value, it shows trainingName and allows editing.
     */
    public int typeId;
    /**
     * Read from the "position" extra, with -1 when absent.
     */
    public int position;
    /**
     * Both items are assigned in onCreateOptionsMenu. onPrepareOptionsMenu reads them, so it
     * depends on the menu having been created first.
     */
    public MenuItem editMenuItem;
    public MenuItem deleteMenuItem;
    /**
     * Can be null when the extra is missing. In that case the edit item does nothing.
     */
    public String trainingName;

    /**
     * Copies the id, name and information of the tapped row into an ExerciseInfoModel for
     * SingleExerciseInfo. Google is checked first, then Fbg, then AppLovin. The intent starts
     * either from the ad's onAdClosed callback or right away.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void onExerciseClick(int position) {
        ExerciseInfoModel exerciseInfoModel = new ExerciseInfoModel();
        exerciseInfoModel.activityId= exercises.get(position).activityId;
        exerciseInfoModel.activityName = exercises.get(position).activityName;
        exerciseInfoModel.activityInformation = exercises.get(position).activityInformation;
        Intent intent = new Intent(Day_wise_ActivityInformation.this, SingleExerciseInfo.class);
        intent.putExtra(getString(R.string.exerciseInfoModel), exerciseInfoModel);
        // setFlags replaces any flags the intent already had, leaving only
        // FLAG_ACTIVITY_CLEAR_TOP.
        intent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
        if (AdManager.canShowAds(getApplicationContext())) {
            if (MyPreference.getGoogleStatus().contains("true")) {
                // Frequency cap. With a count limit of 2 and an interval of 2, starting from
                // counter 0 and interval 2, the first tap shows an ad and sets counter to 1 and
                // interval to 0. The next two taps open directly and raise interval to 2. The
                // fourth tap shows the second ad, and every later tap opens directly because
                // counter is no longer below 2.
                if (MyPreference.interstitialCounter < MyPreference.getInterstitialCount() && MyPreference.interstitialInterval >= MyPreference.getInterstitialInterval()) {
                    AdManager.showInterstitial(this, new AdManager.AdCallback() {
                        @Override
                        public void onAdClosed() {
                            startActivity(intent);
                        }
                    });
                    // The counters are updated as soon as the ad is requested, not when it closes.
                    MyPreference.interstitialCounter++;
                    MyPreference.interstitialInterval = 0;
                } else {
                    startActivity(intent);
                    MyPreference.interstitialInterval++;
                }
            } else if (MyPreference.getFbgStatus().equals("true")) {
                AdmobAds.showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
            } else if (MyPreference.getApplovinStatus().equals("true")) {
                AppLovinAds.showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(intent);
                    }
                });
            } else {
                startActivity(intent);
            }
        } else {
            startActivity(intent);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_day_wise__information);
        day=getIntent().getIntExtra(getString(R.string.Day),0);
        typeId = getIntent().getIntExtra(getString(R.string.typeId),0);
        trainingName = getIntent().getStringExtra(getString(R.string.TrainingName));
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayShowTitleEnabled(false);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);

        dbHelper=new DatabaseHelper(this);
        recyclerView = findViewById(R.id.dayWiseActivityView);
        startButton = findViewById(R.id.start);
        TextView textView = findViewById(R.id.toolbarText);
        // Uses typeId to pick between a day label and the custom training name.
        textView.setText(typeId == AppConstants.currentTypeId ? "Day " + day : trainingName);
        position = getIntent().getIntExtra("position", -1);
        // load the activities of this day and training type
        ArrayList<DayWiseActivity> dayActivities = new ArrayList<>();
        try {
            // The left join keeps DayWiseActivity rows that have no ActivityInformation match,
            // with their name and information columns null. day and typeId are ints, so the
            // concatenated values are always numeric.
            String query = " select DayWiseActivity.DayID,DayWiseActivity.Id,DayWiseActivity.ActivityID,DayWiseActivity.TotalSet,DayWiseActivity.Order_of_Activity,DayWiseActivity.FinishActivity,ActivityInformation.ActivityName,ActivityInformation.ActivityInformation,ActivityInformation.IntervalTime  FROM DayWiseActivity left join ActivityInformation ON DayWiseActivity.ActivityID = ActivityInformation.ActivityID where DayWiseActivity.DayID =  "
                    + day + " and DayWiseActivity.TypeId =  " + typeId;
            Cursor cursor = dbHelper.getReadableDatabase().rawQuery(query, null);
            if (cursor != null) {
                Log.d("query", query);
                if (cursor.moveToFirst()) {
                    do {
                        DayWiseActivity dayWiseActivity = new DayWiseActivity();
                        dayWiseActivity.dayId = cursor.getInt(cursor.getColumnIndex("DayID"));
                        dayWiseActivity.id = cursor.getInt(cursor.getColumnIndex("Id"));
                        dayWiseActivity.activityId = cursor.getInt(cursor.getColumnIndex("ActivityID"));
                        // TypeId is not selected, so each row takes it from the field that the
                        // query was filtered by.
                        dayWiseActivity.typeId = typeId;
                        dayWiseActivity.totalSet = cursor.getInt(cursor.getColumnIndex("TotalSet"));
                        dayWiseActivity.orderOfActivity = cursor.getInt(cursor.getColumnIndex("Order_of_Activity"));
                        dayWiseActivity.finishActivity = cursor.getInt(cursor.getColumnIndex("FinishActivity"));
                        dayWiseActivity.activityName = cursor.getString(cursor.getColumnIndex("ActivityName"));
                        dayWiseActivity.activityInformation = cursor.getString(cursor.getColumnIndex("ActivityInformation"));
                        dayWiseActivity.intervalTime = cursor.getLong(cursor.getColumnIndex("IntervalTime"));
                        dayActivities.add(dayWiseActivity);
                    } while (cursor.moveToNext());
                }
                cursor.close();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        exercises = dayActivities;
        // An empty result shows an empty list. A first row with activityId 0 marks a rest day, so
        // the rest screen opens instead of the list.
        if (!exercises.isEmpty() && exercises.get(0).activityId == 0) {
            Intent intent = new Intent(Day_wise_ActivityInformation.this, RestActivity.class);
            // The rest screen gets the DayWiseActivity Id of the rest row, not its activityId,
            // which is 0.
            intent.putExtra("id", exercises.get(0).id);
            // The callback must be set before launch so the rest result goes to the rest handler
            // and not to a previously assigned one.
            resultLauncher.callback = new DayWiseRestResultHandler(this);
            resultLauncher.launcher.launch(intent);
        } else {
            // This activity is passed as both the context and the ExerciseClickListener, so the
            // adapter's row clicks reach onExerciseClick.
            adapter = new ActivityAdapter(Day_wise_ActivityInformation.this, exercises, Day_wise_ActivityInformation.this);
            LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getApplicationContext());
            linearLayoutManager.setOrientation(LinearLayoutManager.VERTICAL);
            recyclerView.setLayoutManager(linearLayoutManager);
            recyclerView.setAdapter(adapter);
        }
        // Wired in both branches, so the button exists even when the rest screen was launched.
        startButton.setOnClickListener(new StartCountdownListener(this));
        if (AdManager.canShowAds(getApplicationContext())) {
            // The same network order as the interstitials, but Google uses equals here where
            // onExerciseClick uses contains. AppLovin uses its own MaxAdView container.
            if (MyPreference.getGoogleStatus().equals("true")) {
                AdManager.showBanner(this,  findViewById(R.id.adview));
            } else if (MyPreference.getFbgStatus().equals("true")) {
                AdmobAds.showBanner(this,  findViewById(R.id.adview));
            } else if (MyPreference.getApplovinStatus().equals("true")) {
                AppLovinAds.showBanner(findViewById(R.id.MaxAdView));
            }
        }

    }
    @Override
    public boolean onOptionsItemSelected(MenuItem item)
    {
        int id=item.getItemId();
        // Delete only asks for confirmation here. The YES choice is handled by
        // DayWiseDialogClickListener, which receives this activity.
        if (id== R.id.delete) {
            AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);

            alertDialogBuilder
                    .setMessage("Are you sure you want to delete your training?");
             alertDialogBuilder.setPositiveButton("YES",new DayWiseDialogClickListener(this))
                    .setNegativeButton("NO",new EmptyDialogClickListener(this));
            AlertDialog alertDialog = alertDialogBuilder.create();
            alertDialog.show();
        } else if (id == R.id.edit) {
            ArrayList<UserExercise> userExercises = new ArrayList<>();
            // Copies activityId, name and set count of each listed exercise into UserExercise
            // entries. AddTraining receives them with isEdit true and the same typeId, so it can
            // edit this training instead of creating one.
            if (trainingName != null) {
                for (int I = 0; I < exercises.size(); I++) {
                    UserExercise userExercise = new UserExercise();
                    userExercise.activityId = exercises.get(I).activityId;
                    userExercise.activityName = exercises.get(I).activityName;
                    userExercise.totalSet = exercises.get(I).totalSet;
                    userExercises.add(userExercise);

                }
                Intent intent = new Intent(Day_wise_ActivityInformation.this, AddTraining.class);
                intent.putParcelableArrayListExtra(getString(R.string.UserExercises), userExercises);
                intent.putExtra(getString(R.string.TrainingName), trainingName);
                intent.putExtra("isEdit", true);
                intent.putExtra("typeId", typeId);
                // The edit result is routed to DayWiseActivityResultHandler by replacing the
                // shared callback before launching.
                resultLauncher.callback = new DayWiseActivityResultHandler(this);
                resultLauncher.launcher.launch(intent);
            }
        }
        // Every item, including the home item, also passes to the superclass.
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.day_wise_exercise_menu, menu);
        editMenuItem = menu.findItem(R.id.edit);
        deleteMenuItem = menu.findItem(R.id.delete);
        return true;
    }

    @Override
    public boolean onPrepareOptionsMenu(Menu menu) {
        // Runs each time the menu is shown, so visibility always follows the current typeId.
        editMenuItem.setVisible(typeId != AppConstants.currentTypeId);
        deleteMenuItem.setVisible(typeId != AppConstants.currentTypeId);
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    public boolean onSupportNavigateUp() {
        // Up navigation takes the same path as the back key.
        onBackPressed();
        return super.onSupportNavigateUp();
    }
}
