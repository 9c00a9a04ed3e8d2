package database;

import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import java.util.ArrayList;

import app.models.DayWiseActivity;
import app.models.ExerciseInfoModel;

/**
 * The app's database: the training types (the 30-day plan and the user's own trainings), the
 * exercises, and each type's day-by-day rows. AppConstants.initDefaultData fills it on the first
 * launch.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public static final String DATABASE_NAME = "LoseWeightIN_30Days.db";

    public DatabaseHelper(Context context) {
        // Version 1. onUpgrade is empty, so a higher version would leave existing tables as they
        // are.
        super(context, DATABASE_NAME, null, 1);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE ExerciseType (TypeId INTEGER PRIMARY KEY AUTOINCREMENT, TypeName TEXT)");
        db.execSQL("CREATE TABLE ActivityInformation (ActivityID INTEGER PRIMARY KEY, ActivityName TEXT, ActivityInformation TEXT, IntervalTime INTEGER)");
        // Each row is one exercise, or a rest day, of one day of one type. FinishActivity starts
        // at 0, and progress counts a row done only at 1.
        db.execSQL("CREATE TABLE DayWiseActivity (Id INTEGER PRIMARY KEY AUTOINCREMENT, DayID INTEGER, ActivityID INTEGER, TotalSet INTEGER, Order_of_Activity INTEGER, FinishActivity INTEGER DEFAULT 0, TypeId INTEGER)");
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
    }

    /**
     * Index 0: the days of this type not yet finished; index 1: the finished share in whole
     * percent, rounded down. A day is finished when all its rows are.
     */
    public ArrayList<Integer> getDayProgress(int typeId) {
        int days = 0;
        int finished = 0;
        // Grouping by DayID gives one row per day. min(FinishActivity) is 1 only when every row of
        // that day is 1.
        Cursor cursor = getReadableDatabase().rawQuery("select min(FinishActivity) from DayWiseActivity where TypeId = ? group by DayID",
                new String[]{String.valueOf(typeId)});
        while (cursor.moveToNext()) {
            days++;
            if (cursor.getInt(0) == 1) {
                finished++;
            }
        }
        cursor.close();
        ArrayList<Integer> progress = new ArrayList<>();
        progress.add(days - finished);
        // Integer division rounds down: 1 of 30 days gives 3. No days gives 0 rather than dividing
        // by zero.
        progress.add(days == 0 ? 0 : finished * 100 / days);
        return progress;
    }

    /**
     * One entry a day, in day order: dayId, activityId 0 on a rest day, finishActivity 1 when the
     * whole day is finished, and totalSet holding the day's number of rows.
     */
    public ArrayList<DayWiseActivity> getDays(int typeId) {
        ArrayList<DayWiseActivity> days = new ArrayList<>();
        // min(ActivityID) is 0 when the day has a rest row. count(*) is the day's number of rows,
        // stored in totalSet.
        Cursor cursor = getReadableDatabase().rawQuery("select DayID, min(ActivityID), min(FinishActivity), count(*) from DayWiseActivity where TypeId = ? group by DayID order by DayID",
                new String[]{String.valueOf(typeId)});
        while (cursor.moveToNext()) {
            DayWiseActivity day = new DayWiseActivity();
            day.dayId = cursor.getInt(0);
            day.activityId = cursor.getInt(1);
            day.finishActivity = cursor.getInt(2);
            day.totalSet = cursor.getInt(3);
            day.typeId = typeId;
            days.add(day);
        }
        cursor.close();
        return days;
    }

    public ArrayList<ExerciseInfoModel> getAllExerciseInformation() {
        ArrayList<ExerciseInfoModel> exercises = new ArrayList<>();
        // No placeholders, so the selection args are null.
        Cursor cursor = getReadableDatabase().rawQuery("select ActivityID, ActivityName, ActivityInformation from ActivityInformation order by ActivityID", null);
        while (cursor.moveToNext()) {
            ExerciseInfoModel exercise = new ExerciseInfoModel();
            exercise.activityId = cursor.getInt(0);
            exercise.activityName = cursor.getString(1);
            exercise.activityInformation = cursor.getString(2);
            exercises.add(exercise);
        }
        cursor.close();
        return exercises;
    }

    /**
     * Id is assigned by the table. Pass finished as 1 for the row to count as done, since progress
     * tests for exactly 1.
     */
    public void insertTrainingExercise(int dayId, int activityId, int typeId, int totalSet, int order, int finished) {
        ContentValues values = new ContentValues();
        values.put("DayID", dayId);
        values.put("ActivityID", activityId);
        values.put("TypeId", typeId);
        values.put("TotalSet", totalSet);
        values.put("Order_of_Activity", order);
        values.put("FinishActivity", finished);
        getWritableDatabase().insert("DayWiseActivity", null, values);
    }

    /**
     * Marks one DayWiseActivity row, an exercise or a rest day, finished.
     */
    public void setExerciseFinished(int id) {
        ContentValues values = new ContentValues();
        values.put("FinishActivity", 1);
        // Matches the row Id, not DayID; the day's other rows keep their state.
        getWritableDatabase().update("DayWiseActivity", values, "Id = ?", new String[]{String.valueOf(id)});
    }

    /**
     * Deletes the type's DayWiseActivity rows; its ExerciseType row stays (see deleteTraining).
     */
    public void deleteTrainingExercises(int typeId) {
        getWritableDatabase().delete("DayWiseActivity", "TypeId = ?", new String[]{String.valueOf(typeId)});
    }

    /**
     * Removes only the ExerciseType row. Call deleteTrainingExercises as well to drop the
     * training's days.
     */
    public void deleteTraining(int typeId) {
        getWritableDatabase().delete("ExerciseType", "TypeId = ?", new String[]{String.valueOf(typeId)});
    }
}
