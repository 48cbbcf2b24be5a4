/*
 * Binds a CalendarFeedItem into a row: a colored dot from the feed color, the entry title, a
 * caption with the start time plus subtitle for timed entries, and the separator visibility. Rows
 * of this kind set no click listener.
 */
package lv.zentabex.app.sections.calendar.holders;

import android.graphics.Color;
import android.graphics.drawable.ShapeDrawable;
import android.graphics.drawable.shapes.OvalShape;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lv.zentabex.api.calendar.struct.Feed;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.calendar.models.CalendarFeedItem;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.DateFormatKt;

public class CalendarFeedHolder extends RecyclerHolder<CalendarFeedItem> {

    public ImageView image;
    public TextView title;
    public TextView caption;
    public View separator;

    public CalendarFeedHolder(View view) {
        super(view);
        image = (ImageView) view.findViewById(R.id.image);
        title = (TextView) view.findViewById(R.id.title);
        caption = (TextView) view.findViewById(R.id.caption);
        separator = view.findViewById(R.id.separator);
    }

    @Override
    public void setItem(CalendarFeedItem item) {
        Feed feed = item.getFeed();

        ShapeDrawable oval = new ShapeDrawable(new OvalShape());
        // feed.color is used without a leading hash, e.g. "3366FF" becomes "#3366FF".
        // Color.parseColor throws IllegalArgumentException on anything it cannot parse.
        oval.getPaint().setColor(Color.parseColor("#" + feed.color));
        this.image.setBackground(oval);
        this.title.setText(feed.entry.title);


        // All-day entries, and timed ones with no start time, show only the subtitle.
        if (!feed.entry.allDay && feed.entry.dateTimeFrom != null) {
            String date = DateFormatKt.build(getContext(), feed.entry.dateTimeFrom.intValue()).time().join();
            this.caption.setText(date + ", " + feed.subtitle);
        } else {
            this.caption.setText(feed.subtitle);
        }

        separator.setVisibility(item.getSeparatorVisibility());
    }
}
