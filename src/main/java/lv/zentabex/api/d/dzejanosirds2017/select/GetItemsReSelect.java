/*
 * Chooses which reply fields a GetItemsRe request returns: each setter adds or removes its name in
 * _fields and returns this, so calls chain, e.g. new GetItemsReSelect().count().pgs().
 */
package lv.zentabex.api.d.dzejanosirds2017.select;

import lv.zentabex.api.ApiSelect;

public class GetItemsReSelect extends ApiSelect {
    /**
     * Overridden only to narrow the return type, so chaining can continue with the field setters
     * after all.
     */
    @Override
    public GetItemsReSelect all(boolean select) {
        super.all(select);
        return this;
    }

    @Override
    public GetItemsReSelect all() {
        super.all();
        return this;
    }

    public GetItemsReSelect count(boolean select) {
        if (select) _fields.add("count");
        else _fields.remove("count");
        return this;
    }

    public GetItemsReSelect count() {
        return count(true);
    }
    public GetItemsReSelect items(boolean select) {
        if (select) _fields.add("items");
        else _fields.remove("items");
        return this;
    }

    public GetItemsReSelect items() {
        return items(true);
    }
    public GetItemsReSelect pgs(boolean select) {
        if (select) _fields.add("pgs");
        else _fields.remove("pgs");
        return this;
    }

    public GetItemsReSelect pgs() {
        return pgs(true);
    }

    public GetItemsReSelect() {
        super();
        _T = 3564;
        _CL = "D\\Dzejanosirds2017__GetItemsRe";
        // structFields names the three fields this selector knows, matching its setters.
        structFields.add("count");
        structFields.add("items");
        structFields.add("pgs");
    }
}
