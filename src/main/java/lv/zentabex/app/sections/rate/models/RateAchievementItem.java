/*
 * Holds one achievement for a list row on the list_rate_achievement_item layout and hands it back
 * through getAchievementItem.
 */
package lv.zentabex.app.sections.rate.models;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import lv.zentabex.api.rate.struct.AchievementItem;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.rate.holders.RateAchievementHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class RateAchievementItem extends RecyclerItem<RateAchievementHolder> {
    private final long id;
    private AchievementItem achievementItem;

    public RateAchievementItem(AchievementItem achievementItem) {
        // Takes the current MAX_ID and then lowers it, so an item built after this one gets a
        // smaller id. The id never depends on the achievement's content.
        id = MAX_ID--;
        this.achievementItem = achievementItem;
    }

    @Override
    public int getViewType() {
        return R.layout.list_rate_achievement_item;
    }

    @Override
    public long getId() {
        return id;
    }

    @Override
    public RateAchievementHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        return new RateAchievementHolder(LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false));
    }

    public AchievementItem getAchievementItem() {
        return achievementItem;
    }
}
