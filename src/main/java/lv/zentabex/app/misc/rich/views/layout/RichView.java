/*
 * Shared contract for the blocks of a rich-content layout: each reports a numeric type code,
 * supports selection, converts to JSON and saves or restores its state through a matching
 * parcelable type T.
 */
package lv.zentabex.app.misc.rich.views.layout;

import androidx.annotation.IntDef;

import com.google.gson.JsonObject;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

import lv.zentabex.app.misc.rich.parcelable.RichViewParcelable;

public interface RichView<T extends RichViewParcelable> {
    int EDIT_TEXT = 0;
    int HR = 1;
    int GALLERY = 2;
    int SURVEY = 3;
    int ATTACHMENT = 4;

    /**
     * Restricts type-code values to these five constants; source retention means it only guides
     * checks and has no runtime effect.
     */
    @Retention(RetentionPolicy.SOURCE)
    @IntDef({RichView.EDIT_TEXT, RichView.HR, RichView.GALLERY, RichView.SURVEY, RichView.ATTACHMENT})
    @interface ViewType {}

    void setSelected(boolean selected);
    boolean isSelected();
    JsonObject toJson();
    @ViewType int getViewType();

    T getRichViewParcelable();

    void setRichViewParcelable(T richViewParcelable);

    boolean isSelectable();
}
