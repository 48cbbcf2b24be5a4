/*
 * Holds one calendar feed entry and its caller-supplied id as a list entry that inflates
 * calendar_feed_item into a CalendarFeedHolder, which reads the feed through getFeed.
 */
package lv.zentabex.app.sections.calendar.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.calendar.struct.Feed;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.calendar.holders.CalendarFeedHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class CalendarFeedItem extends RecyclerItem<CalendarFeedHolder> {

    private final long feedId;
    private final Feed feed;

    public CalendarFeedItem(long feedId, Feed feed) {
        this.feedId = feedId;
        this.feed = feed;
    }

    @Override
    public CalendarFeedHolder instantiateViewHolder(ViewGroup viewGroup, RecyclerAdapterCallback callback) {
        View view = LayoutInflater
                .from(viewGroup.getContext())
                .inflate(getViewType(), viewGroup, false);
        return new CalendarFeedHolder(view);
    }

    public Feed getFeed() {
        return feed;
    }

    @Override
    public long getId() {
        return feedId;
    }

    @Override
    public int getViewType() {
        // The layout id is also the view type, so this value decides both which holders rows share
        // and which layout is inflated.
        return R.layout.calendar_feed_item;
    }
}
