/*
 * Parcelable exercise of a training under edit, sent to Activity_totalSet and back. The copy
 * constructor and the parcel pair each carry all three fields, so a new field has to be added in
 * all three places.
 */
package app.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One exercise of a training being made or edited, with its count.
 */
public class UserExercise implements Parcelable {
    public int activityId;
    public String activityName;
    public int totalSet;

    public UserExercise() {
    }

    /**
     * Copies field by field, so changing the copy's totalSet leaves the original alone; both share
     * the immutable name String.
     */
    public UserExercise(UserExercise other) {
        activityId = other.activityId;
        activityName = other.activityName;
        totalSet = other.totalSet;
    }

    protected UserExercise(Parcel in) {
        activityId = in.readInt();
        activityName = in.readString();
        totalSet = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(activityId);
        dest.writeString(activityName);
        dest.writeInt(totalSet);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<UserExercise> CREATOR = new Creator<UserExercise>() {
        @Override
        public UserExercise createFromParcel(Parcel in) {
            return new UserExercise(in);
        }

        @Override
        public UserExercise[] newArray(int size) {
            return new UserExercise[size];
        }
    };
}
