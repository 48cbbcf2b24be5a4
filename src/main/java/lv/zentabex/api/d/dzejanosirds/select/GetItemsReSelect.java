/*
 * Field selector for the structure labelled D\Dzejanosirds__GetItemsRe: count, items and pgs can
 * each be switched on or off in the inherited _fields, and every setter returns this so calls
 * chain. The constructor registers the same three names in structFields.
 */
package lv.zentabex.api.d.dzejanosirds.select;

import lv.zentabex.api.ApiSelect;

public class GetItemsReSelect extends ApiSelect {
    public GetItemsReSelect count() { return count(true); }
    public GetItemsReSelect items() { return items(true); }
    public GetItemsReSelect pgs() { return pgs(true); }
    public GetItemsReSelect count(boolean s) {
        // Passing false removes the name again, so count().count(false) leaves count unselected.
        if(s) { _fields.add("count"); } else { _fields.remove("count"); }
        return this;
    }
    public GetItemsReSelect items(boolean s) {
        if(s) { _fields.add("items"); } else { _fields.remove("items"); }
        return this;
    }
    public GetItemsReSelect pgs(boolean s) {
        if(s) { _fields.add("pgs"); } else { _fields.remove("pgs"); }
        return this;
    }
    @Override
    public GetItemsReSelect all() { super.all(); return this; }
    @Override
    public GetItemsReSelect all(boolean s) { super.all(s); return this; }

    public GetItemsReSelect() {
        _T = 2322;
        _CL = "D\\Dzejanosirds__GetItemsRe";
        structFields.add("count");
        structFields.add("items");
        structFields.add("pgs");
    }
}
