/*
 * Chainable selection for D\\Jani15__GetCardsRe, whose only registered field is "cards". cards()
 * or cards(true) adds it to _fields, cards(false) removes it, and the all() overrides only narrow
 * the return type.
 */
package lv.zentabex.api.d.jani15.select;

import lv.zentabex.api.ApiSelect;

public class GetCardsReSelect extends ApiSelect {

    public GetCardsReSelect () {
        _T = 246;
        _CL = "D\\Jani15__GetCardsRe";
        structFields.add("cards");
    }

    public GetCardsReSelect cards () {
        return cards(true);
    }

    public GetCardsReSelect cards (boolean value) {
        if (value) {
            _fields.add("cards");
            return this;
        } else {
            _fields.remove("cards");
            return this;
        }
    }

    @Override
    public GetCardsReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetCardsReSelect all(boolean value) {
        super.all(value);
        return this;
    }

}
