/*
 * Immutable pair of a display title and a delay in milliseconds. It is Parcelable so it can travel
 * as an intent extra, as LockDialog sends it.
 */
package garrino.tamilalbumvideosongs.password.model;

import android.os.Parcel;
import android.os.Parcelable;

/** A delay before a left app locks again: its title and its milliseconds. */
public class LockAutoTime implements Parcelable {
    private final String title;
    private final long time;

    public LockAutoTime(String title, long time) {
        this.title = title;
        this.time = time;
    }

    public String getTitle() {
        return title;
    }

    public long getTime() {
        return time;
    }

    @Override
    public String toString() {
        // An ArrayAdapter shows an item's toString(), so returning the title makes it the row
        // text.
        return title;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The write order must match createFromParcel: title first, then time.
        dest.writeString(title);
        dest.writeLong(time);
    }

    public static final Creator<LockAutoTime> CREATOR = new Creator<LockAutoTime>() {
        public LockAutoTime createFromParcel(Parcel in) {
            // Java evaluates arguments left to right, so readString runs before readLong, matching
            // the write order.
            return new LockAutoTime(in.readString(), in.readLong());
        }

        public LockAutoTime[] newArray(int size) {
            return new LockAutoTime[size];
        }
    };
}
