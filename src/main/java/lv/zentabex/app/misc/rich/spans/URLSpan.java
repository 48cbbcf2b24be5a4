package lv.zentabex.app.misc.rich.spans;

import android.os.Parcel;
import android.view.View;

import lv.zentabex.app.analytics.internal.AdvertStatistics;

/**
 * A link in rich text. The stats key, when the block's link node has one, travels with the span.
 */
public class URLSpan extends android.text.style.URLSpan implements RichSpan {
    private final String stats;

    public URLSpan(String url) {
        this(url, null);
    }

    public URLSpan(String url, String stats) {
        super(url);
        this.stats = stats;
    }

    /**
     * Reads the URL as the platform span wrote it, then the stats key.
     */
    public URLSpan(Parcel in) {
        super(in);
        stats = in.readString();
    }

    /**
     * A link with a stats address reports the click there, then opens as any link does.
     */
    @Override
    public void onClick(View widget) {
        if (stats != null) {
            AdvertStatistics.trackUrl(stats);
        }
        super.onClick(widget);
    }

    @Override
    public int getSpanType() {
        return 7;
    }

    @Override
    public String getStartTag() {
        return "<a href=\"" + getURL() + "\">";
    }

    @Override
    public String getEndTag() {
        return "</a>";
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        super.writeToParcel(out, flags);
        out.writeString(stats);
    }
}
