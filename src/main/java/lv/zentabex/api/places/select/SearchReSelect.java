/*
 * Selector for the SearchRe reply, with two fields, items and places. Each method adds its name to
 * _fields, or removes it when given false, and returns this; the constructor registers both names
 * in structFields.
 */
package lv.zentabex.api.places.select;

import lv.zentabex.api.ApiSelect;

public class SearchReSelect extends ApiSelect {
    public SearchReSelect items() { return items(true); }
    public SearchReSelect places() { return places(true); }

    public SearchReSelect items(boolean add) { if(add) _fields.add("items"); else _fields.remove("items"); return this; }
    public SearchReSelect places(boolean add) { if(add) _fields.add("places"); else _fields.remove("places"); return this; }

    /**
     * Returns this so all() can sit inside a chain.
     */
    @Override
    public SearchReSelect all() {
        super.all();
        return this;
    }

    @Override
    public SearchReSelect all(boolean select) {
        super.all(select);
        return this;
    }

    public SearchReSelect() {
        _T = 320;
        _CL = "Places__SearchRe";
        structFields.add("items");
        structFields.add("places");
    }
}
