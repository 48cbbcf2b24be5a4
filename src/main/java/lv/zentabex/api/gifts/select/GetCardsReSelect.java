/*
 * Selects among three field names, "items", "pgs" and "unseen", by adding or removing them in the
 * inherited _fields through chained setters. The constructor sets _T and _CL and registers the
 * same three names in structFields.
 */
package lv.zentabex.api.gifts.select;

import lv.zentabex.api.ApiSelect;

public class GetCardsReSelect extends ApiSelect {
    public GetCardsReSelect items() {
        return items(true);
    }

    public GetCardsReSelect pgs() {
        return pgs(true);
    }

    public GetCardsReSelect unseen() {
        return unseen(true);
    }

    /**
     * Adds on true, removes on false and returns this either way; items().unseen().items(false)
     * leaves "unseen" as the only name this chain added.
     */
    public GetCardsReSelect items(boolean select) {
        if (select) {
            _fields.add("items");
        } else {
            _fields.remove("items");
        }
        return this;
    }

    public GetCardsReSelect pgs(boolean select) {
        if (select) {
            _fields.add("pgs");
        } else {
            _fields.remove("pgs");
        }
        return this;
    }

    public GetCardsReSelect unseen(boolean select) {
        if (select) {
            _fields.add("unseen");
        } else {
            _fields.remove("unseen");
        }
        return this;
    }

    /**
     * Returns this rather than any result of super.all(), which keeps the GetCardsReSelect type
     * for further chained setters.
     */
    @Override
    public GetCardsReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetCardsReSelect all(boolean select) {
        super.all(select);
        return this;
    }

    public GetCardsReSelect() {
        _T = 440;
        _CL = "Gifts__GetCardsRe";

        structFields.add("items");
        structFields.add("pgs");
        structFields.add("unseen");
    }
}
