/*
 * Saves a named workout type from the AddTraining dialog when save is clicked. In create mode it
 * inserts an ExerciseType row, then one training-exercise row per entry in training.exercises. It
 * returns a TrainingData with result code 5001. In edit mode it renames the existing type,
 * replaces its exercise rows and returns with AppConstants.requestCodeEdit. Both modes finish
 * AddTraining only on their save path, and the dialog closes except when the name is blank.
 */
package app.handlers;

import android.app.AlertDialog;
import android.content.ContentValues;
import android.content.Intent;
import android.database.sqlite.SQLiteDatabase;
import android.view.View;
import android.widget.EditText;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.R;
import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AddTraining;

import app.models.TrainingData;
import app.core.AppConstants;

public class ExerciseTypeSaveClickListener implements View.OnClickListener {
    public final EditText nameInput;
    public final AddTraining training;
    public final AlertDialog dialog;

    public ExerciseTypeSaveClickListener(AddTraining train, EditText input, AlertDialog alertDialog) {
        this.training = train;
        this.nameInput = input;
        this.dialog = alertDialog;
    }

    @Override
    public void onClick(View view) {
        // Blank or whitespace-only names are ignored and the dialog stays open. The untrimmed text
        // is what gets stored.
        if (!nameInput.getText().toString().trim().isEmpty()) {
            if (!training.isEdit) {
                String name = nameInput.getText().toString();
                long trainingTypeId;
                try {
                    SQLiteDatabase database = training.dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("TypeName", name);
                    // SQLiteDatabase.insert returns the new row id or -1 on failure, and a thrown
                    // exception is mapped to -1 as well.
                    trainingTypeId = database.insert("ExerciseType", null, values);
                } catch (Exception e) {
                    e.printStackTrace();
                    trainingTypeId = -1L;
                }
                // A failed insert (-1) saves nothing and leaves the screen open.
                if (trainingTypeId != -1) {
                    for (int i = 0; i < training.exercises.size(); i++)
                        training.dbHelper.insertTrainingExercise(1, training.exercises.get(i).activityId, (int) trainingTypeId, training.exercises.get(i).totalSet, i, 0);
                    TrainingData trainingData = new TrainingData();
                    trainingData.typeId = (int) trainingTypeId;
                    trainingData.typeName = name;
                    // The exercise count is the list size at save time, e.g. 5 exercises give
                    // exerciseCount 5.
                    trainingData.exerciseCount = training.exercises.size();
                    Intent intent = new Intent();
                    intent.putExtra(training.getString(R.string.TrainingData), trainingData);
                    // Result code 5001 with the TrainingData lets the calling screen read the new
                    // type's id, name and exercise count.
                    training.setResult(5001, intent);
                    training.finish();
                }
            } else if (training.typeId != 0) {
                String name = nameInput.getText().toString();
                try {
                    SQLiteDatabase database = training.dbHelper.getWritableDatabase();
                    ContentValues values = new ContentValues();
                    values.put("TypeName", name);
                    // An update failure is only logged; the exercise rows below are rewritten
                    // regardless.
                    database.update("ExerciseType", values, "TypeId =? ", new String[]{String.valueOf(training.typeId)});
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Existing rows for this type are deleted before the current list is reinserted,
                // so removed or reordered exercises do not remain from the earlier save.
                training.dbHelper.deleteTrainingExercises(training.typeId);
                for (int i = 0; i < training.exercises.size(); i++)
                    training.dbHelper.insertTrainingExercise(1, training.exercises.get(i).activityId, training.typeId, training.exercises.get(i).totalSet, i, 0);
                TrainingData trainingData = new TrainingData();
                trainingData.typeId = training.typeId;
                trainingData.typeName = name;
                trainingData.exerciseCount = training.exercises.size();
                Intent intent = new Intent();
                // This path always sends isAllDelete as false, alongside the updated TrainingData.
                intent.putExtra("isAllDelete", false);
                intent.putExtra(training.getString(R.string.TrainingData), trainingData);
                training.setResult(AppConstants.requestCodeEdit, intent);
                training.finish();
            }
            // Runs after either branch, including a failed insert, so the dialog closes whenever
            // the name is not blank.
            dialog.dismiss();
        }
    }
}
