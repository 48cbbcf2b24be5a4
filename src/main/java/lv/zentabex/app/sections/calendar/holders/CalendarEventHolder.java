/*
 * Binds a CalendarEventItem's event into a row: the organizer's image circle-cropped through
 * Glide, the organizer's title, a caption of start time and place, and the separator visibility
 * the item supplies. Tapping the row opens the profile screen for that event.
 */
package lv.zentabex.app.sections.calendar.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.google.common.base.Joiner;

import lv.zentabex.app.R;
import lv.zentabex.app.sections.calendar.models.CalendarEventItem;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.text.DateFormatKt;

public class CalendarEventHolder extends RecyclerHolder<CalendarEventItem> {

    public ImageView image;
    public TextView title;
    public TextView caption;
    public View separator;

    public CalendarEventHolder(View view) {
        super(view);
        image = (ImageView) view.findViewById(R.id.image);
        title = (TextView) view.findViewById(R.id.title);
        caption = (TextView) view.findViewById(R.id.caption);
        separator = view.findViewById(R.id.separator);
    }

    @Override
    public void setItem(CalendarEventItem item) {
        lv.zentabex.api.event.struct.Item event = item.getEvent();

        Glide.with(getContext())
            .load(event.user.image.gm)
            .circleCrop()
            .into(this.image);

        this.title.setText(event.user.title);

        // Only the time part of startTime is formatted. Joiner skips a null place name, so such an
        // event's caption is just the time, with no comma and place after it. event.place itself
        // is dereferenced and must be non-null.
        String date = DateFormatKt.build(getContext(), event.startTime.intValue()).time().join();
        this.caption.setText(Joiner.on(", ").skipNulls().join(date, event.place.name));

        separator.setVisibility(item.getSeparatorVisibility());

        this.itemView.setOnClickListener(view -> openEvent(event, view));
    }

    private void openEvent(lv.zentabex.api.event.struct.Item event, View view) {
        UserProfileActivity.Builder(getContext())
            .event(event)
            .open();
    }
}
