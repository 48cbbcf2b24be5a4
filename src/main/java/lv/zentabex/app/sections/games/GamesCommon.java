/*
 * Abstract paged grid of game cards. A subclass supplies the request through getApiMethod. onLoad
 * sets that request up once and afterwards only moves its page, and onLoadSuccessful turns the
 * returned apps into GameCardItem cards. onLoad, isLoadSuccessful and onLoadSuccessful all share
 * this one cached request, so onLoad has to run first.
 */
package lv.zentabex.app.sections.games;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.app.struct.ListRe;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.users.struct.UserApi;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.games.models.GameCardItem;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;
import lv.zentabex.app.utils.section.SectionFragment;

public abstract class GamesCommon extends SectionFragment {
    private Pg apiMethod;


    public GamesCommon() {
        cardBackground = true;
        grid = true;
        fullWidth = true;
        preferredColumnWidth = 160;
        divider = R.drawable.transparent_divider;
        recyclerHorizontalPadding = 4;
        dividerSpacing = 8;
    }

    @Override
    public String getTitle() {
        return null;
    }

    public abstract Pg getApiMethod();

    @Override
    public boolean isLoadSuccessful() {
        return isMethodValid(apiMethod);
    }

    @Override
    public List<ApiMethod<?>> onLoad() {
        // The request is set up only on the first load. Later pages reuse the same object, which
        // keeps 10 items per page and the game select, and only pg changes.
        if (apiMethod == null) {
            apiMethod = getApiMethod();
            apiMethod.count = 10;
            apiMethod.addSelect(AllGames.Companion.getGAMES_SELECT());
        }

        apiMethod.pg = page;
        return Collections.singletonList(apiMethod);
    }

    @Override
    public List<RecyclerItem<?>> onLoadSuccessful() {
        List<RecyclerItem<?>> list = new ArrayList<>();

        // The cast requires the subclass request to return a ListRe.
        ListRe response = (ListRe) apiMethod.re;

        for (UserApi application : response.apps) {
            list.add(new GameCardItem(application));
        }

        // Paging stops when the page count in the response is not above the page just requested.
        disableLoadMore = response.pgs <= page;

        return list;
    }
}
