/*
 * A horizontal-rule block for the rich editor: it inflates a fixed layout, cannot be selected, and
 * is written to JSON as a text block holding "<hr/>". It has no state of its own, so its
 * parcelable carries only the view id.
 */
package lv.zentabex.app.misc.rich.views.layout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.RelativeLayout;

import androidx.annotation.AttrRes;

import com.google.gson.JsonObject;

import lv.zentabex.app.R;
import lv.zentabex.app.misc.rich.parcelable.RichHRViewParcelable;

public class RichHRView extends RelativeLayout implements RichView<RichHRViewParcelable> {

    public RichHRView(Context context) {
        this(context, null);
    }

    public RichHRView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RichHRView(Context context, AttributeSet attrs, @AttrRes int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(getContext()).inflate(R.layout.rich_hr_view, this, true);
    }

    @Override
    public boolean isSelectable() {
        return false;
    }

    @Override
    public int getViewType() {
        return 1;
    }

    @Override
    public JsonObject toJson() {
        JsonObject hrJson = new JsonObject();
        // The rule is stored as raw markup inside a text block, not as a type of its own.
        hrJson.addProperty("type", "text");
        hrJson.addProperty("data", "<hr/>");

        return hrJson;
    }

    @Override
    public RichHRViewParcelable getRichViewParcelable() {
        return new RichHRViewParcelable(getId());
    }

    /**
     * Nothing is restored here, so the view id saved in the parcelable is not applied back.
     */
    @Override
    public void setRichViewParcelable(RichHRViewParcelable state) {

    }
}
