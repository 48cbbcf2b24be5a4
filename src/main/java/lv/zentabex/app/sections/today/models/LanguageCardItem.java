/*
 * Wraps a language post as a today card. It also provides a static helper that reports a
 * pronunciation tap as two tracking hits.
 */
package lv.zentabex.app.sections.today.models;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import lv.zentabex.api.today.TrackStats;
import lv.zentabex.api.today.posts.struct.Language;
import lv.zentabex.app.App;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.holders.LanguageCardHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class LanguageCardItem extends RecyclerItem<LanguageCardHolder> implements TodayCard {

    private final Language language;
    private final BaseWrapper baseWrapper;

    public LanguageCardItem(Language language) {
        this.language = language;
        // The wrapper holds the same language object that getLanguage returns.
        baseWrapper = new BaseWrapper(language);
        fullSpan = true;
    }

    @Override
    public int getViewType() {
        // The layout id doubles as the view type that instantiateViewHolder inflates.
        return R.layout.today_card_language;
    }

    @Override
    public LanguageCardHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new LanguageCardHolder(view);
    }

    @Override
    public long getId() {
        // The language post's id becomes the item id.
        return language.id;
    }

    @Override
    public BaseWrapper getBase() {
        return baseWrapper;
    }

    public Language getLanguage() {
        return language;
    }

    /**
     * Builds one general keyword and one suffixed with option, so option "a" gives
     * "sodien_pronounce_a", and sends both in a single App call.
     */
    public static void sendPronounceHit(Context context, String option) {
        TrackStats stats = new TrackStats();
        stats.kw = "sodien_pronounce";

        TrackStats stats2 = new TrackStats();
        stats2.kw = "sodien_pronounce_" + option;

        App.getInstance().call(stats, stats2);
    }
}
