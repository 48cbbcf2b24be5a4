/*
 * Chained setters add or remove "items", "pgs" and "title" in the inherited _fields, and each
 * no-arg form passes true to its boolean twin. The constructor sets _T and _CL and registers the
 * same names in structFields.
 */
package lv.zentabex.api.gifts.select;

import lv.zentabex.api.ApiSelect;

public class GetCatPageReSelect extends ApiSelect {
    public GetCatPageReSelect items() {
        return items(true);
    }

    public GetCatPageReSelect pgs() {
        return pgs(true);
    }

    public GetCatPageReSelect title() {
        return title(true);
    }

    public GetCatPageReSelect items(boolean select) {
        if (select) {
            _fields.add("items");
        } else {
            _fields.remove("items");
        }
        return this;
    }

    public GetCatPageReSelect pgs(boolean select) {
        if (select) {
            _fields.add("pgs");
        } else {
            _fields.remove("pgs");
        }
        return this;
    }

    /**
     * title(false) after title() undoes it; only the last call for a name decides whether it stays
     * in _fields.
     */
    public GetCatPageReSelect title(boolean select) {
        if (select) {
            _fields.add("title");
        } else {
            _fields.remove("title");
        }
        return this;
    }

    @Override
    public GetCatPageReSelect all() {
        super.all();
        return this;
    }

    /**
     * Passes the flag to ApiSelect and returns this, so the chain keeps this class's setters.
     */
    @Override
    public GetCatPageReSelect all(boolean select) {
        super.all(select);
        return this;
    }

    public GetCatPageReSelect() {
        _T = 414;
        _CL = "Gifts__GetCatPageRe";

        structFields.add("items");
        structFields.add("pgs");
        structFields.add("title");
    }
}
