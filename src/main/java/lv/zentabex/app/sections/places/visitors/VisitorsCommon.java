/*
 * Base for screens that page through a list of visitors. A subclass supplies the request through
 * getApiMethod. onLoad sets that request up once and then sets the page number on every call.
 * onLoadSuccessful turns the users in the response into FriendItem rows.
 */
package lv.zentabex.app.sections.places.visitors;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.places.select.VisitorsSelect;
import lv.zentabex.api.places.struct.Visitors;
import lv.zentabex.api.users.select.ImageSelect;
import lv.zentabex.api.users.select.UserDefaultSelect;
import lv.zentabex.api.users.select.UserSelect;
import lv.zentabex.api.users.struct.User;
import lv.zentabex.app.sections.friends.models.FriendItem;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.section.SectionFragment;

public abstract class VisitorsCommon extends SectionFragment {

    /**
     * Created on the first onLoad and reused for every later page, so the load-check and the
     * result readers all see the most recent request.
     */
    private Pg apiMethod;

    public abstract Pg getApiMethod();

    @Override
    public boolean isLoadSuccessful() {
        return isMethodValid(apiMethod);
    }

    public VisitorsCommon() {
        disableLoadMore = false;
    }

    @Override
    public List<ApiMethod<?>> onLoad() {
        if (apiMethod == null) {
            apiMethod = getApiMethod();
            apiMethod.count = 10;
            apiMethod.addSelect(
                    new VisitorsSelect().all(),
                    new UserSelect().id().title().image(),
                    new UserDefaultSelect().online().lastSeen().commonFriends(),
                    new ImageSelect().small().gm()
            );
        }

        apiMethod.pg = page;
        return Collections.singletonList(apiMethod);
    }

    @Override
    public List<RecyclerItem<?>> onLoadSuccessful() {
        List<RecyclerItem<?>> items = new ArrayList<>();
        Visitors visitors = (Visitors) apiMethod.re;

        // Load-more stops once the page reaches the pgs value in the response. For example, page 3
        // with pgs 3 disables it, while page 2 with pgs 3 keeps it on.
        disableLoadMore = page >= visitors.pgs.intValue();

        for (User user : visitors.users) {
            items.add(new FriendItem(user));
        }

        return items;
    }
}
