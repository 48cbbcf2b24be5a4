/*
 * Builds a field selection with three toggles: "caption", "type" and "value". Each boolean setter
 * adds its name to the inherited _fields or removes it, and each no-argument form passes true. The
 * constructor sets _T and _CL and registers the three names in structFields.
 */
package lv.zentabex.api.msg.select;

import lv.zentabex.api.ApiSelect;

public class SearchSuggSelect extends ApiSelect {

    public SearchSuggSelect caption() {
        return caption(true);
    }

    public SearchSuggSelect type() {
        return type(true);
    }

    public SearchSuggSelect value() {
        return value(true);
    }

    public SearchSuggSelect caption(boolean caption) {
        if (caption) {
            _fields.add("caption");
        } else {
            _fields.remove("caption");
        }
        return this;
    }

    public SearchSuggSelect type(boolean type) {
        if (type) {
            _fields.add("type");
        } else {
            _fields.remove("type");
        }
        return this;
    }

    public SearchSuggSelect value(boolean value) {
        if (value) {
            _fields.add("value");
        } else {
            _fields.remove("value");
        }
        return this;
    }

    @Override
    public SearchSuggSelect all() {
        super.all();
        return this;
    }

    /**
     * This override returns SearchSuggSelect instead of ApiSelect, so a chain like
     * all(true).caption(false) still compiles.
     */
    @Override
    public SearchSuggSelect all(boolean all) {
        super.all(all);
        return this;
    }

    public SearchSuggSelect() {
        this._T = 210;
        this._CL = "Msg__SearchSugg";
        this.structFields.add("caption");
        this.structFields.add("type");
        this.structFields.add("value");
    }
}
