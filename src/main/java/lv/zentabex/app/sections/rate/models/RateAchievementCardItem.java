/*
 * Wraps one achievement as a recycler row on the rate_achievement_card layout, showing its icon,
 * its caption and its formatted unlock time. The icon resource is looked up once in the
 * constructor through the shared hl mapping in RateSmallAchievementCardItem, so binding only reads
 * stored values.
 */
package lv.zentabex.app.sections.rate.models;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import lv.zentabex.api.rate.struct.AchievementItem;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.holders.RateAchievementCardHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.text.DateFormat;

public class RateAchievementCardItem extends RecyclerItem<RateAchievementCardHolder> {
    private final AchievementItem achievementItem;
    private final int resourceId;

    public RateAchievementCardItem(AchievementItem achievementItem) {
        this.achievementItem = achievementItem;
        // The icon is resolved once per item. An hl that matches no key gives 0, and a null hl
        // makes the string switch throw NullPointerException during construction.
        resourceId = RateSmallAchievementCardItem.getResourceIdFromHL(achievementItem.hl);
    }

    @Override
    public int getViewType() {
        return R.layout.rate_achievement_card;
    }

    @Override
    public long getId() {
        // The caption hash is added to the unlock time truncated to int. The sum is int
        // arithmetic, so it wraps on overflow before widening to long. For example, hash 100 and
        // time 1700000000 give id 1700000100, and two achievements with the same caption and time
        // get the same id.
        return achievementItem.caption.hashCode() + achievementItem.unlockedTs.intValue();
    }

    @Override
    public RateAchievementCardHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        return new RateAchievementCardHolder(LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
    }

    @Override
    public void setViewHolder(RateAchievementCardHolder holder) {
        // 15 dp is converted to pixels for the current display and applied as padding on all four
        // sides before the icon is set.
        int p = holder.convertDpToPx(15);
        holder.image.setPadding(p, p, p, p);
        holder.image.setImageResource(resourceId);
        holder.title.setText(achievementItem.caption);
        holder.unlocked.setText(DateFormat.show(achievementItem.unlockedTs.intValue(), holder.getContext()));
    }
}
