/*
 * Confirm action of a reset dialog on the AllDayDetails screen: it clears the finished flag on the
 * stored day rows for the screen's type, then reloads the days and refreshes the list and stats.
 */
package app.handlers;

import android.content.ContentValues;
import android.content.DialogInterface;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

import com.dravetia.buttocksworkout.fitnessapp.buttocksworkouthipsbutt.activities.AllDayDetails;

import java.util.Objects;

public class AllDayDetailsDeleteConfirmListener implements DialogInterface.OnClickListener {
    public final AllDayDetails details;
    public AllDayDetailsDeleteConfirmListener(AllDayDetails details) {
        this.details = details;
    }
    @Override
    public void onClick(DialogInterface dialogInterface, int buttonIndex) {
        SQLiteOpenHelper dbHelper = details.dbHelper;
        int typeId = details.typeId;
        // A null helper throws here, outside the try, so that failure is not swallowed.
        Objects.requireNonNull(dbHelper);
        // Reset the finished state of every day of this type
        try {
            SQLiteDatabase writableDatabase = dbHelper.getWritableDatabase();
            ContentValues values = new ContentValues();
            values.put("FinishActivity", 0);
            // A database error is printed and ignored, and the reload below still runs.
            writableDatabase.update("DayWiseActivity", values, "TypeId =?", new String[]{String.valueOf(typeId)});
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The list is refilled in place before the adapter is notified, so the notify reflects the
        // reloaded rows.
        details.days.clear();
        details.days.addAll(details.dbHelper.getDays(details.typeId));
        details.adapter.notifyDataSetChanged();
        details.updateStats();
    }
}
