/*
 * Horizontal row of games with two click paths: tapping a GameItem opens that game's profile, and
 * the see-more link picks its target from the row id. The friend games row opens FriendsGames in a
 * FragmentActivity, while the my games and all games rows post a PageChangeEvent on the default
 * EventBus. Rows with any other id do nothing.
 */
package lv.zentabex.app.sections.games.holders;

import android.view.View;

import androidx.annotation.NonNull;

import lv.zentabex.app.FragmentActivity;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.games.FriendsGames;
import lv.zentabex.app.sections.games.PageChangeEvent;
import lv.zentabex.app.sections.games.models.GameItem;
import lv.zentabex.app.sections.games.models.GamesHorizontalItem;
import lv.zentabex.app.sections.profile.UserProfileActivity;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.holders.RecyclerHorizontalHolder;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;

public class GamesHorizontalHolder extends RecyclerHorizontalHolder<GamesHorizontalItem> {

    @Override
    public void onItemClick(@NonNull RecyclerItem<?> item) {
        // Taps on any other item type are ignored.
        if (item instanceof GameItem) {
            UserProfileActivity.
                    Builder(getContext())
                    .game(((GameItem) item).getUserApi())
                    .open();
        }
    }

    public GamesHorizontalHolder(View itemView, RecyclerAdapterCallback adapterCallback) {
        super(itemView, adapterCallback);
    }

    // Row ids are the negated title string resources
    @Override
    public void onSeeMoreClick(@NotNull GamesHorizontalItem item) {
        if (item.getId() == -R.string.friend_games) {
            FragmentActivity.
                    Builder(getContext())
                    .fragmentClass(FriendsGames.class)
                    .open();
            return;
        }
        if (item.getId() == -R.string.my_games) {
            // Tab 1 is posted for my games and tab 2 for all games, so the PageChangeEvent
            // subscriber must number its tabs the same way.
            EventBus.getDefault().post(new PageChangeEvent(1));
            return;
        }
        if (item.getId() == -R.string.all_games) {
            EventBus.getDefault().post(new PageChangeEvent(2));
            return;
        }
    }
}
