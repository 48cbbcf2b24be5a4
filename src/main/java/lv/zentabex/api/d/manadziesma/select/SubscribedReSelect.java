/*
 * Builds a field selection for one name, "subscribed". subscribed() forwards true to
 * subscribed(boolean), which adds the name to _fields or removes it and returns this for chaining.
 */
package lv.zentabex.api.d.manadziesma.select;

import lv.zentabex.api.ApiSelect;

public class SubscribedReSelect extends ApiSelect {

    public SubscribedReSelect() {
        _T = 950;
        _CL = "D\\Manadziesma__SubscribedRe";
        structFields.add("subscribed");
    }

    public SubscribedReSelect subscribed() {
        return subscribed(true);
    }
    public SubscribedReSelect subscribed(boolean en) {
        if(en) {
            _fields.add("subscribed");
        } else {
            _fields.remove("subscribed");
        }
        return this;
    }

    /**
     * Overridden only to return SubscribedReSelect, so a chain can continue after all() without a
     * cast.
     */
    @Override
    public SubscribedReSelect all() {
        super.all();
        return this;
    }

    @Override
    public SubscribedReSelect all(boolean enabled) {
        super.all(enabled);
        return this;
    }
}
