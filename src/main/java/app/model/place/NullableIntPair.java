/*
 * Parcelable record of two optional integers and a message. Each Integer travels as a presence
 * byte followed by its int only when present, and the constructor reads the same layout back in
 * the same order.
 */
package app.model.place;

import android.os.Parcel;
import android.os.Parcelable;

public class NullableIntPair implements Parcelable {

    public Integer code;
    public Integer subCode;
    public String message;

    public Integer getCode() {
        return code;
    }

    public Integer getSubCode() {
        return subCode;
    }

    public String getMessage() {
        return message;
    }

    public NullableIntPair(Parcel in)
    {
        // A 0 byte means null and no int follows; any other byte is followed by the int. Example:
        // code 5 is written as 1 then 5, while a null code is written as a lone 0.
        if (in.readByte() == 0) {
            code = null;
        } else {
            code = in.readInt();
        }
        if (in.readByte() == 0) {
            subCode = null;
        } else {
            subCode = in.readInt();
        }
        // Read last to match the write order; reading it earlier would misread the int fields.
        message = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The presence byte must come before the int, because the constructor checks it before
        // deciding whether to read an int.
        if (code == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(code);
        }
        if (subCode == null) {
            dest.writeByte((byte) 0);
        } else {
            dest.writeByte((byte) 1);
            dest.writeInt(subCode);
        }
        dest.writeString(message);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Parcelable.Creator<NullableIntPair> CREATOR = new Parcelable.Creator<NullableIntPair>() {
        @Override
        public NullableIntPair createFromParcel(Parcel in) {
            return new NullableIntPair(in);
        }

        @Override
        public NullableIntPair[] newArray(int size) {
            // Returns an array of null slots for the framework to fill.
            return new NullableIntPair[size];
        }
    };
}
