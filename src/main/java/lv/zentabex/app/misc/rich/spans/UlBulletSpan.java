package lv.zentabex.app.misc.rich.spans;

import android.os.Parcel;
import android.text.style.BulletSpan;

/**
 * One line of an unordered list. Adjacent lines close and reopen the list, and RichEditText.toJson
 * joins them into one list.
 */
public class UlBulletSpan extends BulletSpan implements RichSpan {

    public UlBulletSpan() {
        super(OlBulletSpan.GAP_WIDTH);
    }

    public UlBulletSpan(Parcel in) {
        super(in);
    }

    @Override
    public int getSpanType() {
        return 4;
    }

    @Override
    public String getStartTag() {
        return "<ul><li>";
    }

    @Override
    public String getEndTag() {
        return "</li></ul>";
    }
}
