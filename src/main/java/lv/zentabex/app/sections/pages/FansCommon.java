/*
 * Loads a paged list of a page's fans and turns each returned user into a FriendItem. Subclasses
 * provide the request through getApiMethod. It is configured on the first load only, with 10 per
 * page and fan, user, online and image fields, and the same object is reused afterwards.
 * onLoadSuccessful reads the Fans result to fill the list and update the load-more flag.
 */
package lv.zentabex.app.sections.pages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.pages.select.FansSelect;
import lv.zentabex.api.pages.struct.Fans;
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
        // Lazy setup keeps the select fields from being added again each time onLoad runs for the
        // next page.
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
        // Load-more is disabled when page is at or beyond pgs. For example, page 1 with pgs 1
        // stops after the first page.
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
