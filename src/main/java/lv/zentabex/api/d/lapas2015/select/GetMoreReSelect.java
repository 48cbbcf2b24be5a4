/*
 * Chooses which of three reply parts, pages, pics and users, to request for GetMoreRe. Each name
 * toggles an entry in _fields and returns this for chaining, and the constructor registers the
 * same three names in structFields.
 */
package lv.zentabex.api.d.lapas2015.select;

import lv.zentabex.api.ApiSelect;

public class GetMoreReSelect extends ApiSelect {
    public GetMoreReSelect pages() {
        return pages(true);
    }
    public GetMoreReSelect pics() {
        return pics(true);
    }
    public GetMoreReSelect users() {
        return users(true);
    }

    /**
     * With enable false the name is removed, so pages(false) undoes an earlier pages().
     */
    public GetMoreReSelect pages(boolean enable) {
        if (enable) _fields.add("pages");
        else _fields.remove("pages");
        return this;
    }
    public GetMoreReSelect pics(boolean enable) {
        if (enable) _fields.add("pics");
        else _fields.remove("pics");
        return this;
    }
    public GetMoreReSelect users(boolean enable) {
        if (enable) _fields.add("users");
        else _fields.remove("users");
        return this;
    }

    /**
     * Returns this as a GetMoreReSelect, so the chain stays typed after all().
     */
    @Override
    public GetMoreReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetMoreReSelect all(boolean enable) {
        super.all(enable);
        return this;
    }

    public GetMoreReSelect() {
        super();
        this._T = 1347;
        this._CL = "D\\Lapas2015__GetMoreRe";
        structFields.add("pages");
        structFields.add("pics");
        structFields.add("users");
    }
}
