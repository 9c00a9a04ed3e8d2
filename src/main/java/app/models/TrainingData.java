/*
 * Parcelable user training of typeId, typeName and exerciseCount, written and read in that order.
 * exerciseCount is the number that TrainingAdapter shows as the row's count.
 */
package app.models;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A user's own training: its TypeId, name and number of exercises.
 */
public class TrainingData implements Parcelable {
    public int typeId;
    public String typeName;
    public int exerciseCount;

    public TrainingData() {
    }

    protected TrainingData(Parcel in) {
        typeId = in.readInt();
        typeName = in.readString();
        // Read as an int after the string, as writeToParcel writes it; if the orders differ,
        // fields come back with each other's data.
        exerciseCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(typeId);
        dest.writeString(typeName);
        dest.writeInt(exerciseCount);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<TrainingData> CREATOR = new Creator<TrainingData>() {
        @Override
        public TrainingData createFromParcel(Parcel in) {
            return new TrainingData(in);
        }

        @Override
        public TrainingData[] newArray(int size) {
            return new TrainingData[size];
        }
    };
}
