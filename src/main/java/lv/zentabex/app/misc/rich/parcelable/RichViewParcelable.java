/*
 * Common base for the per-view parcelables: each one reports its view id and returns one of the
 * type codes below from describeContents. RichTextViewSavedState writes that code as a tag and
 * switches on it when reading.
 */
package lv.zentabex.app.misc.rich.parcelable;

import android.os.Parcelable;

abstract public class RichViewParcelable implements Parcelable{

    @Override
    public abstract int describeContents();

    public abstract int getViewId();
    public static final int RICH_TEXT_VIEW_TYPE = 0;
    public static final int RICH_HR_VIEW_TYPE = 1;
    public static final int RICH_GALLERY_VIEW_TYPE = 2;
    public static final int RICH_SURVEY_VIEW_TYPE = 3;
    public static final int RICH_ATTACHMENT_VIEW_TYPE = 4;
}
