/*
 * Parcelable row of a day's workout, so these rows can travel between screens in intents.
 * writeToParcel and the Parcel constructor must handle the same ten fields (seven ints, two
 * strings and a long) in the same order and types; adding a field means changing both.
 */
package app.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One row of a day's workout, joined with its exercise's name and text. activityId 0 marks a rest
 * day, and finishActivity 1 a finished row.
 */
public class DayWiseActivity implements Parcelable {
    public int id;
    public int dayId;
    public int activityId;
    public int typeId;
    public int totalSet;
    public int orderOfActivity;
    public int finishActivity;
    public String activityName;
    public String activityInformation;
    public long intervalTime;

    public DayWiseActivity() {
    }

    protected DayWiseActivity(Parcel in) {
        id = in.readInt();
        dayId = in.readInt();
        activityId = in.readInt();
        typeId = in.readInt();
        totalSet = in.readInt();
        orderOfActivity = in.readInt();
        finishActivity = in.readInt();
        activityName = in.readString();
        activityInformation = in.readString();
        // Read last and as a long because writeToParcel writes it last with writeLong; reading it
        // as an int would give a wrong value.
        intervalTime = in.readLong();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeInt(dayId);
        dest.writeInt(activityId);
        dest.writeInt(typeId);
        dest.writeInt(totalSet);
        dest.writeInt(orderOfActivity);
        dest.writeInt(finishActivity);
        dest.writeString(activityName);
        dest.writeString(activityInformation);
        dest.writeLong(intervalTime);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android looks up the static CREATOR field to rebuild objects of this type from a parcel;
     * newArray only makes an array of the requested size.
     */
    public static final Creator<DayWiseActivity> CREATOR = new Creator<DayWiseActivity>() {
        @Override
        public DayWiseActivity createFromParcel(Parcel in) {
            return new DayWiseActivity(in);
        }

        @Override
        public DayWiseActivity[] newArray(int size) {
            return new DayWiseActivity[size];
        }
    };
}
