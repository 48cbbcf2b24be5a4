/*
 * Parcelable snapshot of an HR view that carries only its view id, written and read as a single
 * int. describeContents returns the HR view-type code, which the enclosing saved state writes
 * first so the reader knows to construct this class.
 */
package lv.zentabex.app.misc.rich.parcelable;

import android.os.Parcel;
import android.os.Parcelable;

public class RichHRViewParcelable extends RichViewParcelable {
    private final int viewId;

    public RichHRViewParcelable(int viewId){
        this.viewId = viewId;
    }

    /**
     * Reads exactly one int, matching writeToParcel.
     */
    public RichHRViewParcelable(Parcel parcel){
        viewId = parcel.readInt();
    }

    @Override
    public int getViewId() {
        return viewId;
    }

    @Override
    public int describeContents() {
        return RICH_HR_VIEW_TYPE;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeInt(viewId);
    }

    public static final Parcelable.Creator CREATOR
            = new Parcelable.Creator() {
        @Override
        public RichHRViewParcelable createFromParcel(Parcel in) {
            return new RichHRViewParcelable(in);
        }

        @Override
        public RichHRViewParcelable[] newArray(int size) {
            return new RichHRViewParcelable[size];
        }
    };
}
