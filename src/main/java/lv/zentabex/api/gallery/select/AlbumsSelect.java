/*
 * Collects which Gallery__Albums fields to request; its only toggle, albums, adds or removes that
 * name in _fields and returns this for chaining.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class AlbumsSelect extends ApiSelect {

    public AlbumsSelect albums() { return albums(true); }

    public AlbumsSelect albums(boolean val) {
        if (val) {
            _fields.add("albums");
            return this;
        } else {
            _fields.remove("albums");
            return this;
        }
    }

    @Override
    public AlbumsSelect all() {
        super.all();
        return this;
    }

    @Override
    public AlbumsSelect all(boolean val) {
        super.all(val);
        return this;
    }

    public AlbumsSelect() {
        this._T = 230;
        this._CL = "Gallery__Albums";
        structFields.add("albums");
    }

}
