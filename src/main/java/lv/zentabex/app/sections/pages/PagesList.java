/*
 * Base fragment for paged lists of business pages, each shown as a BusinessListItem. onResume
 * fetches a fresh request from getApiMethod every time the fragment resumes, sets 10 items per
 * page and attaches the shared SELECT fields. onLoad only sets the current page on it, so loading
 * relies on onResume having run first.
 */
package lv.zentabex.app.sections.pages;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiSelect;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.pages.struct.ListRe;
import lv.zentabex.api.users.select.ImageSelect;
import lv.zentabex.api.users.select.UserBusinessSelect;
import lv.zentabex.api.users.select.UserSelect;
import lv.zentabex.api.users.struct.UserBusiness;
import lv.zentabex.app.sections.pages.models.BusinessListItem;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.section.SectionFragment;

public abstract class PagesList extends SectionFragment {
    private Pg apiMethod;

    /**
     * Shared field selection for business, basic user and image data. It is static and mutable, so
     * a change here affects every PagesList subclass.
     */
    public static ArrayList<ApiSelect> SELECT = new ArrayList<ApiSelect>() {{
        add(new UserBusinessSelect().pro().description().isFollowing().followers().followersFriends());
        add(new UserSelect().title().image().id().type());
        add(new ImageSelect().small().gm());
    }};

    public abstract Pg getApiMethod();

    @Override
    public boolean isLoadSuccessful() {
        return isMethodValid(apiMethod);
    }

    @Override
    public List<ApiMethod<?>> onLoad() {
        apiMethod.pg = page;
        return Collections.singletonList(apiMethod);
    }

    @Override
    public List<RecyclerItem<?>> onLoadSuccessful() {
        List<RecyclerItem<?>> items = new ArrayList<>();
        // A result of any other type yields an empty list and leaves the load-more flag unchanged.
        if (apiMethod.re instanceof ListRe) {
            ListRe listRe =  (ListRe) apiMethod.re;
            if (listRe.pages != null) {
                for (UserBusiness page : listRe.pages) {
                    items.add(new BusinessListItem(page));
                }
            }
            // Load-more stops once the current page reaches or passes pgs.
            disableLoadMore = listRe.pgs <= page;
        }

        return items;
    }

    @Override
    public void onResume() {
        super.onResume();

        // Replacing the request on each resume means select fields are attached to a new object
        // and never accumulate on an old one.
        apiMethod = getApiMethod();
        apiMethod.count = 10;
        apiMethod.addSelect(SELECT);
    }
}
