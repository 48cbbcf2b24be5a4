/*
 * Loads a paged list of fans for a section fragment and shows each returned user as a FriendItem
 * row. Subclasses supply the request through getApiMethod. onLoad configures it once and reuses
 * that same object for every later page. onLoadSuccessful casts the stored result to Fans and
 * decides from its page count whether more can load.
 */
package lv.zentabex.app.sections.music;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.music.select.FansSelect;
import lv.zentabex.api.music.struct.Fans;
import lv.zentabex.api.users.select.ImageSelect;
import lv.zentabex.api.users.select.UserDefaultSelect;
import lv.zentabex.api.users.select.UserSelect;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.sections.friends.models.FriendItem;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.section.SectionFragment;

public abstract class FansCommon extends SectionFragment {

    private Pg apiMethod;

    public abstract Pg getApiMethod();

    @Override
    public boolean isLoadSuccessful() {
        return isMethodValid(apiMethod);
    }

    @Override
    public List<ApiMethod<?>> onLoad() {
        // Built lazily on the first load, so the page size of 10 and the fan, user, online-status
        // and image selects are added only once, even though onLoad runs again for each page.
        if (apiMethod == null) {
            apiMethod = getApiMethod();
            apiMethod.count = 10;
            apiMethod.addSelect(new FansSelect().all(), new UserSelect().id().title().image(),
                    new UserDefaultSelect().online().lastSeen().commonFriends(),
                    new ImageSelect().small().gm());
        }
        apiMethod.pg = page;
        return Collections.singletonList(apiMethod);
    }

    @Override
    public List<RecyclerItem<?>> onLoadSuccessful() {
        List<RecyclerItem<?>> items = new ArrayList<>();

        Fans response = (Fans) apiMethod.re;
        // Load-more stops once the current page reaches the page count. For example, page 3 with
        // pgs 3 disables it, and page 2 with pgs 3 keeps it on.
        disableLoadMore = page >= response.pgs;
        for (User friend : response.users) {
            items.add(new FriendItem(friend));
        }

        return items;
    }

    public FansCommon() {
        disableLoadMore = false;
    }
}
