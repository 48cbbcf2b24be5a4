/*
 * Abstract paged list of players. A subclass supplies the request, and onLoad sets it up once with
 * 10 items per page and the player, user and image fields to fetch, then only updates its page.
 * onLoadSuccessful turns the returned users into FriendItem rows. All three overrides share the
 * cached request, so onLoad runs first.
 */
package lv.zentabex.app.sections.games.players;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.app.select.PlayersReSelect;
import lv.zentabex.api.app.struct.PlayersRe;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.users.select.ImageSelect;
import lv.zentabex.api.users.select.UserDefaultSelect;
import lv.zentabex.api.users.select.UserSelect;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.sections.friends.models.FriendItem;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.section.SectionFragment;

public abstract class PlayersCommon extends SectionFragment {
    private Pg apiMethod;

    public abstract Pg getApiMethod();

    @Override
    public boolean isLoadSuccessful() {
        return isMethodValid(apiMethod);
    }

    @Override
    public List<ApiMethod<?>> onLoad() {
        // Later pages reuse this object and only change pg.
        if (apiMethod == null) {
            apiMethod = getApiMethod();
            apiMethod.count = 10;
            apiMethod.addSelect(
                    new PlayersReSelect().all(),
                    new UserSelect().id().title().image(),
                    new UserDefaultSelect().online().lastSeen().commonFriends(),
                    new ImageSelect().small()
            );
        }

        apiMethod.pg = page;
        return Collections.singletonList(apiMethod);
    }

    @Override
    public List<RecyclerItem<?>> onLoadSuccessful() {
        List<RecyclerItem<?>> list = new ArrayList<>();

        // The cast requires the subclass request to return a PlayersRe.
        PlayersRe response = (PlayersRe) apiMethod.re;

        // With pgs 3, loading stops on page 3, while page 2 still allows more.
        disableLoadMore = page >= response.pgs;

        for (User user : response.users) {
            list.add(new FriendItem(user));
        }

        return list;
    }
}
