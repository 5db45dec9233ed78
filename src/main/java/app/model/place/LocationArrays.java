/*
 * Parcelable holder of two Location arrays, written and read back in one fixed order: first, then
 * second.
 */
package app.model.place;

import android.location.Location;
import android.os.Parcel;
import android.os.Parcelable;

public class LocationArrays implements Parcelable {

    public Location[] firstLocations;
    public Location[] secondLocations;

    public Location[] getSecondLocations() {
        return secondLocations;
    }

    public LocationArrays(Parcel parcel) {
        // The read order must match writeToParcel; swapping these lines would exchange the two
        // arrays.
        firstLocations = parcel.createTypedArray(Location.CREATOR);
        secondLocations = parcel.createTypedArray(Location.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        // A null array is written as length -1 and is read back as null by createTypedArray.
        parcel.writeTypedArray(firstLocations, flags);
        parcel.writeTypedArray(secondLocations, flags);
    }

    @Override
    public int describeContents() {
        // No file descriptors are held, so no content flags are reported.
        return 0;
    }

    public static final Creator<LocationArrays> CREATOR = new Creator<LocationArrays>() {
        @Override
        public LocationArrays createFromParcel(Parcel in) {
            return new LocationArrays(in);
        }

        @Override
        public LocationArrays[] newArray(int size) {
            return new LocationArrays[size];
        }
    };

    public Location[] getFirstLocations() {
        return firstLocations;
    }
}
