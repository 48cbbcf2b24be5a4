/*
 * Binds a full-span schedule row with two fixed cinema blocks, each tied to one user id.
 * setViewHolder scans the cinema list and fills and shows the block whose user id matches. Each
 * filled block keeps the buy URL as its tag and shows the closest show time formatted by
 * DateFormat.show with DateFormatType.BEFORE. Blocks that no cinema matched are then hidden, and
 * the separator is shown only when the list holds more than one cinema.
 */
package lv.zentabex.app.sections.cinema.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.List;

import lv.zentabex.api.kino.struct.Cinema;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.cinema.holders.ScheduleHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.text.DateFormat;
import lv.zentabex.app.utils.text.DateFormatType;

public class ScheduleItem extends RecyclerItem<ScheduleHolder>
{
    /**
     * Declared as a raw List, so each element is cast back to Cinema in the loop; the constructor
     * accepts only a List<Cinema>.
     */
    private List cinemas;

    public ScheduleItem(List<Cinema> cinemas)
    {
        fullSpan = true;
        this.cinemas = cinemas;
    }

    @Override
    public long getId()
    {
        return ID_MOVIE_SCHEDULE;
    }

    @Override
    public int getViewType()
    {
        return R.layout.list_cinema_schedule;
    }

    @Override
    public ScheduleHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback recyclerAdapterCallback)
    {
        return new ScheduleHolder(LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
    }

    @Override
    public void setViewHolder(ScheduleHolder holder)
    {
        if (cinemas.size() > 1) {
            holder.seperator.setVisibility(View.VISIBLE);
        } else {
            holder.seperator.setVisibility(View.GONE);
        }

        // These flags record which blocks were filled, so that only the unmatched blocks are
        // hidden afterwards. Hiding them is needed because a recycled holder may still show a
        // block from an earlier bind.
        boolean hasForum = false;
        boolean hasCinamon = false;

        for (Object o : cinemas) {
            Cinema c = (Cinema) o;

            // Cinemas with any other user id are skipped. If two entries share a matched id, the
            // later one overwrites the earlier one's tag and text.
            if (c.user.id == 13344775) {
                hasForum = true;
                holder.forumSchedule.setTag(c.buyUrl);
                // The context of the other block's view is enough here, since it is only used to
                // format the time.
                holder.forumScheduleText.setText(DateFormat.show(c.closestShowTs, true, holder.cinamonSchedule.getContext(), DateFormatType.BEFORE));
                holder.forumSchedule.setVisibility(View.VISIBLE);
                holder.forumScheduleText.setVisibility(View.VISIBLE);
                holder.forumTitle.setVisibility(View.VISIBLE);
                holder.cinemaForum.setVisibility(View.VISIBLE);
            } else if (c.user.id == 13001528) {
                hasCinamon = true;
                holder.cinamonSchedule.setTag(c.buyUrl);
                holder.cinamonScheduleText.setText(DateFormat.show(c.closestShowTs, true, holder.cinamonSchedule.getContext(), DateFormatType.BEFORE));
                holder.cinamonSchedule.setVisibility(View.VISIBLE);
                holder.cinamonScheduleText.setVisibility(View.VISIBLE);
                holder.cinamonTitle.setVisibility(View.VISIBLE);
                holder.cinemaCinamon.setVisibility(View.VISIBLE);
            }
        }

        if (!hasCinamon) {
            holder.cinamonSchedule.setVisibility(View.GONE);
            holder.cinamonScheduleText.setVisibility(View.GONE);
            holder.cinamonTitle.setVisibility(View.GONE);
            holder.cinemaCinamon.setVisibility(View.GONE);
        }

        if (!hasForum) {
            holder.forumSchedule.setVisibility(View.GONE);
            holder.forumScheduleText.setVisibility(View.GONE);
            holder.forumTitle.setVisibility(View.GONE);
            holder.cinemaForum.setVisibility(View.GONE);
        }
    }
}
