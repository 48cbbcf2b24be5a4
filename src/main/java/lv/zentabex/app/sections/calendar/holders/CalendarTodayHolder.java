/*
 * Binds a CalendarTodayItem into a row: the post title, the post picture circle-cropped through
 * Glide, and a celebration caption only when the item is flagged for today. Tapping the row opens
 * the today card screen for that post's id.
 */
package lv.zentabex.app.sections.calendar.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;

import lv.zentabex.api.calendar.struct.Today;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.calendar.models.CalendarTodayItem;
import lv.zentabex.app.sections.today.card.TodayCardActivity;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;

public class CalendarTodayHolder extends RecyclerHolder<CalendarTodayItem> {

    public ImageView image;
    public TextView title;
    public TextView caption;
    public View separator;

    public CalendarTodayHolder(View view) {
        super(view);
        image = (ImageView) view.findViewById(R.id.image);
        title = (TextView) view.findViewById(R.id.title);
        caption = (TextView) view.findViewById(R.id.caption);
        separator = view.findViewById(R.id.separator);
    }

    @Override
    public void setItem(CalendarTodayItem item) {
        Today today = item.getToday();

        this.title.setText(today.title);

        Glide.with(getContext())
            .load(today.post.pic.gm)
            .circleCrop()
            .into(this.image);

        // Both branches set the visibility because holders are reused. Without the GONE branch, a
        // row that was bound earlier for today would keep its caption.
        if (item.isToday()) {
            this.caption.setVisibility(View.VISIBLE);
            this.caption.setText(R.string.today_celebrate);
        } else {
            this.caption.setVisibility(View.GONE);
        }

        separator.setVisibility(item.getSeparatorVisibility());

        this.itemView.setOnClickListener(view -> openToday(today, view));
    }

    private void openToday(Today today, View view) {
        // The post id is narrowed to int before it is passed to the card builder.
        TodayCardActivity.Builder(getContext())
            .id(today.post.id.intValue())
            .open();
    }
}
