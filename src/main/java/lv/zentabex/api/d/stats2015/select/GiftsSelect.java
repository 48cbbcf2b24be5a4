/*
 * Builds a field selection over four names, giftsReceived, giftsReceiver, giftsSender and
 * giftsSent. Each no-argument method forwards to its boolean overload with true, and the overload
 * adds or removes the name in _fields and returns this for chaining. The initializer records the
 * same four names in structFields.
 */
package lv.zentabex.api.d.stats2015.select;

import lv.zentabex.api.ApiSelect;

public class GiftsSelect extends ApiSelect {
    public GiftsSelect giftsReceived() {
        return giftsReceived(true);
    }

    public GiftsSelect giftsReceiver() {
        return giftsReceiver(true);
    }

    public GiftsSelect giftsSender() {
        return giftsSender(true);
    }

    public GiftsSelect giftsSent() {
        return giftsSent(true);
    }

    /**
     * giftsReceived and giftsReceiver differ by a single letter but are distinct strings, so
     * selecting one does not select the other.
     */
    public GiftsSelect giftsReceived(boolean updateValue) {
        if (updateValue) {
            _fields.add("giftsReceived");
        } else {
            _fields.remove("giftsReceived");
        }

        return this;
    }

    public GiftsSelect giftsReceiver(boolean updateValue) {
        if (updateValue) {
            _fields.add("giftsReceiver");
        } else {
            _fields.remove("giftsReceiver");
        }

        return this;
    }

    public GiftsSelect giftsSender(boolean updateValue) {
        if (updateValue) {
            _fields.add("giftsSender");
        } else {
            _fields.remove("giftsSender");
        }

        return this;
    }

    public GiftsSelect giftsSent(boolean updateValue) {
        if (updateValue) {
            _fields.add("giftsSent");
        } else {
            _fields.remove("giftsSent");
        }

        return this;
    }


    /**
     * Returning this as GiftsSelect lets a chain such as all().giftsSent(false) keep the subclass
     * methods.
     */
    @Override
    public GiftsSelect all() {
        super.all();
        return this;
    }

    @Override
    public GiftsSelect all(boolean updateValue) {
        super.all(updateValue);
        return this;
    }

    {
        _T = 1105;
        _CL = "D\\Stats2015__Gifts";

        structFields.add("giftsReceived");
        structFields.add("giftsReceiver");
        structFields.add("giftsSender");
        structFields.add("giftsSent");
    }
}
