/*
 * Field-selection builder under type code 4118; its all() overrides call the base version and
 * return this, so chained calls stay typed as ItemSelect.
 */
package lv.zentabex.api.kitties.select;

import lv.zentabex.api.ApiSelect;

public class ItemSelect extends ApiSelect {
    @Override
    public ItemSelect all() {
        super.all();
        return this;
    }

    @Override
    public ItemSelect all(boolean enabled) {
        super.all(enabled);
        return this;
    }

    public ItemSelect() {
        _T = 4118;
        _CL = "Kitties__Item";
    }
}
