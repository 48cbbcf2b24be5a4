/*
 * Wraps a horoscope post and tracks which zodiac sign the card shows, defaulting to the user's own
 * sign. The shared wrapper's sayItem always follows the shown sign. It is set from the user's sign
 * in the constructor and updated on each setShowZodiac call.
 */
package lv.zentabex.app.sections.today.models;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.google.common.base.MoreObjects;

import lv.zentabex.api.today.posts.struct.Horoscope;
import lv.zentabex.app.R;
import lv.zentabex.app.sections.today.holders.HoroscopeHolder;
import lv.zentabex.app.utils.recyclerview.RecyclerAdapterCallback;
import lv.zentabex.app.utils.recyclerview.items.RecyclerItem;

public class HoroscopeItem extends RecyclerItem<HoroscopeHolder> implements TodayCard {

    private final Horoscope horoscope;
    private final BaseWrapper baseWrapper;
    private String showZodiac = null;

    public HoroscopeItem(Horoscope horoscope) {
        this.horoscope = horoscope;
        baseWrapper = new BaseWrapper(horoscope);
        // The wrapper holds this same horoscope, so this assignment writes sayItem on the
        // horoscope itself.
        baseWrapper.base.sayItem = horoscope.sayItems.get(horoscope.userZodiac);
        fullSpan = true;
    }

    @Override
    public int getViewType() {
        return R.layout.today_card_horoscopes;
    }

    @Override
    public HoroscopeHolder instantiateViewHolder(ViewGroup parent, RecyclerAdapterCallback callback) {
        View view = LayoutInflater.from(parent.getContext()).inflate(getViewType(), parent, false);
        return new HoroscopeHolder(view);
    }

    @Override
    public long getId() {
        return horoscope.id;
    }

    @Override
    public BaseWrapper getBase() {
        return baseWrapper;
    }

    public Horoscope getHoroscope() {
        return horoscope;
    }

    public String getShowZodiac() {
        // Guava's firstNonNull throws if both values are null, so userZodiac must be set while no
        // sign has been chosen.
        return MoreObjects.firstNonNull(showZodiac, horoscope.userZodiac);
    }

    public void setShowZodiac(String showZodiac) {
        // Passing null returns the card to the user's own sign.
        this.showZodiac = showZodiac;
        baseWrapper.base.sayItem = horoscope.sayItems.get(getShowZodiac());
    }
}
