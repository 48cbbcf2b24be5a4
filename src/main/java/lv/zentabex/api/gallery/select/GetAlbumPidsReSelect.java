/*
 * Collects which Gallery__GetAlbumPidsRe fields to request: count, ids and perPage. Each toggle
 * adds its name to _fields on true and removes it on false, then returns this. The constructor
 * sets _T and _CL and registers the same three names in structFields.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class GetAlbumPidsReSelect extends ApiSelect {

    public GetAlbumPidsReSelect count() { return count(true); }

    public GetAlbumPidsReSelect ids() { return ids(true); }

    public GetAlbumPidsReSelect perPage() { return perPage(true); }

    public GetAlbumPidsReSelect count(boolean val) {
        if (val) {
            _fields.add("count");
            return this;
        } else {
            _fields.remove("count");
            return this;
        }
    }

    public GetAlbumPidsReSelect ids(boolean val) {
        if (val) {
            _fields.add("ids");
            return this;
        } else {
            _fields.remove("ids");
            return this;
        }
    }

    /**
     * Example: perPage().ids().perPage(false) leaves only ids from this pair selected.
     */
    public GetAlbumPidsReSelect perPage(boolean val) {
        if (val) {
            _fields.add("perPage");
            return this;
        } else {
            _fields.remove("perPage");
            return this;
        }
    }

    @Override
    public GetAlbumPidsReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetAlbumPidsReSelect all(boolean val) {
        super.all(val);
        return this;
    }

    public GetAlbumPidsReSelect() {
        this._T = 76;
        this._CL = "Gallery__GetAlbumPidsRe";
        structFields.add("count");
        structFields.add("ids");
        structFields.add("perPage");
    }

}
