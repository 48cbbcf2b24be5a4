/*
 * Holds the cards of one carousel in a single list that each setter empties and refills, so the
 * setter called last decides the kind of card. getItems returns that list itself.
 * instantiateViewHolder inflates the layout named by getViewType and wraps it in a
 * RateHorizontalHolder together with the adapter callback.
 */
package lv.zentabex.app.sections.rate.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.rate.struct.AchievementItem;
import lv.zentabex.api.rate.struct.HarmonyUser;
import lv.zentabex.api.rate.struct.Picture;
import lv.zentabex.app.sections.rate.holders.RateHorizontalHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerHorizontalItem;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

/**
 * A carousel of my rate cards: harmony users, my votes or achievements. The id tells
 * RateHorizontalHolder which screen "see more" opens; there is none when everything fits on the
 * first page.
 */
public class RateHorizontalItem extends RecyclerHorizontalItem {

    private final ArrayList<RecyclerItem<?>> items = new ArrayList<>();
    /**
     * Fixed at construction; isSeeMore returns its inverse.
     */
    private final boolean singlePage;

    public RateHorizontalItem(long id, String title, boolean singlePage) {
        super(id, title);
        this.singlePage = singlePage;
    }

    /**
     * Each user becomes one card in list order; an empty list leaves the carousel with no cards.
     */
    public void setUsers(List<HarmonyUser> users) {
        items.clear();
        for (HarmonyUser user : users) {
            items.add(new RateHarmonyCardItem(user));
        }
    }

    public void setPictures(List<Picture> pictures) {
        items.clear();
        for (Picture picture : pictures) {
            items.add(new RateMyVoteCardItem(picture));
        }
    }

    public void setAchievements(List<AchievementItem> achievements) {
        items.clear();
        for (AchievementItem achievement : achievements) {
            items.add(new RateAchievementCardItem(achievement));
        }
    }

    @Override
    public ArrayList<RecyclerItem<?>> getItems() {
        return items;
    }

    @Override
    public RateHorizontalHolder instantiateViewHolder(ViewGroup viewGroup, RecyclerAdapterCallback recyclerAdapterCallback) {
        // Not attached to the parent here; the recycler adds the view itself.
        View v = LayoutInflater.from(viewGroup.getContext()).inflate(getViewType(), viewGroup, false);
        return new RateHorizontalHolder(v, recyclerAdapterCallback);
    }

    @Override
    public boolean isSection() {
        return true;
    }

    @Override
    public boolean isSeeMore() {
        // A single-page carousel returns false here, so it offers no "see more"; any other returns
        // true.
        return !singlePage;
    }
}
