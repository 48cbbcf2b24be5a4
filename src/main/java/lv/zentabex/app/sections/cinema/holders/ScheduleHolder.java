/*
 * A schedule row for two cinemas, each with a logo, a title, a text and a tappable block. Both
 * blocks share one click handler that opens the URL string kept in the tapped block's own tag.
 * Binding code must therefore store a link in each block's tag.
 */
package lv.zentabex.app.sections.cinema.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import lv.zentabex.app.R;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHolder;
import lv.zentabex.app.utils.url.LinkProcessor;

public class ScheduleHolder extends RecyclerHolder{

    public ImageView cinemaForum;
    public ImageView cinemaCinamon;
    public TextView forumTitle;
    public TextView cinamonTitle;
    public TextView forumScheduleText;
    public TextView cinamonScheduleText;
    public View forumSchedule;
    public View cinamonSchedule;
    public View seperator;

    public ScheduleHolder(View v){
        super(v);

        cinemaForum = v.findViewById(R.id.cinema_forum);
        cinemaCinamon = v.findViewById(R.id.cinema_cinamon);
        forumTitle = v.findViewById(R.id.forum_title);
        cinamonTitle = v.findViewById(R.id.cinamon_title);
        forumScheduleText = v.findViewById(R.id.forum_schedule_text);
        cinamonScheduleText = v.findViewById(R.id.cinamon_schedule_text);
        forumSchedule = v.findViewById(R.id.forum_schedule);
        cinamonSchedule = v.findViewById(R.id.cinamon_schedule);
        seperator = v.findViewById(R.id.forum_sep);

        forumSchedule.setOnClickListener(this::onForumClick);
        // The second block reuses the same handler; the link still comes from the tag of the view
        // that was tapped.
        cinamonSchedule.setOnClickListener(this::onForumClick);
    }

    public void onForumClick(View v){
        // The tag is cast to String and handed to LinkProcessor with the holder's context.
        LinkProcessor.process(getContext(), (String) v.getTag());
    }
}
