/*
 * Parcelable library exercise with three fields, passed between screens in intents. The Parcel
 * constructor reads activityId, activityName and activityInformation in the order writeToParcel
 * writes them, so the two must always change together.
 */
package app.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * One exercise of the library: its id (which also picks its images), name and description.
 */
public class ExerciseInfoModel implements Parcelable {
    public int activityId;
    public String activityName;
    public String activityInformation;

    public ExerciseInfoModel() {
    }

    protected ExerciseInfoModel(Parcel in) {
        activityId = in.readInt();
        activityName = in.readString();
        activityInformation = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(activityId);
        dest.writeString(activityName);
        dest.writeString(activityInformation);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The static CREATOR is what parcel reading uses to rebuild single instances and arrays of
     * this type.
     */
    public static final Creator<ExerciseInfoModel> CREATOR = new Creator<ExerciseInfoModel>() {
        @Override
        public ExerciseInfoModel createFromParcel(Parcel in) {
            return new ExerciseInfoModel(in);
        }

        @Override
        public ExerciseInfoModel[] newArray(int size) {
            return new ExerciseInfoModel[size];
        }
    };
}
