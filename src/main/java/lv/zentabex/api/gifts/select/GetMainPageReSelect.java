/*
 * Toggles the single name "blocks" in the inherited _fields through a chained setter pair, and
 * registers "blocks" in structFields when constructed.
 */
package lv.zentabex.api.gifts.select;

import lv.zentabex.api.ApiSelect;

public class GetMainPageReSelect extends ApiSelect {
    public GetMainPageReSelect blocks() {
        return blocks(true);
    }

    public GetMainPageReSelect blocks(boolean select) {
        if (select) {
            _fields.add("blocks");
        } else {
            _fields.remove("blocks");
        }
        return this;
    }

    /**
     * Both all overrides call the inherited version and return this, so the subclass type survives
     * chaining.
     */
    @Override
    public GetMainPageReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetMainPageReSelect all(boolean select) {
        super.all(select);
        return this;
    }

    public GetMainPageReSelect() {
        _T = 403;
        _CL = "Gifts__GetMainPageRe";

        structFields.add("blocks");
    }
}
