/*
 * Collects, through chained calls, the names of the Gallery__AlbumItems fields to request: count,
 * items, pg and pgs. Each no-argument method passes true to its boolean form, which adds its name
 * to the inherited _fields or removes it, and then returns this. The constructor sets _T and _CL
 * and registers the same four names in structFields. The all methods leave the work to ApiSelect
 * and only narrow the return type.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class AlbumItemsSelect extends ApiSelect {

    public AlbumItemsSelect count() { return count(true); }

    public AlbumItemsSelect items() { return items(true); }

    public AlbumItemsSelect pg() { return pg(true); }

    public AlbumItemsSelect pgs() { return pgs(true); }

    /**
     * The string literal must match the entry the constructor puts in structFields. With true it
     * is added, and with false it is removed. Both branches return the same instance, so
     * count().items(false) keeps chaining.
     */
    public AlbumItemsSelect count(boolean val) {
        if (val) {
            _fields.add("count");
            return this;
        } else {
            _fields.remove("count");
            return this;
        }
    }

    public AlbumItemsSelect items(boolean val) {
        if (val) {
            _fields.add("items");
            return this;
        } else {
            _fields.remove("items");
            return this;
        }
    }

    public AlbumItemsSelect pg(boolean val) {
        if (val) {
            _fields.add("pg");
            return this;
        } else {
            _fields.remove("pg");
            return this;
        }
    }

    public AlbumItemsSelect pgs(boolean val) {
        if (val) {
            _fields.add("pgs");
            return this;
        } else {
            _fields.remove("pgs");
            return this;
        }
    }

    /**
     * This override narrows the return type, so new AlbumItemsSelect().all().pgs(false) still
     * compiles.
     */
    @Override
    public AlbumItemsSelect all() {
        super.all();
        return this;
    }

    @Override
    public AlbumItemsSelect all(boolean val) {
        super.all(val);
        return this;
    }

    public AlbumItemsSelect() {
        this._T = 256;
        this._CL = "Gallery__AlbumItems";
        structFields.add("count");
        structFields.add("items");
        structFields.add("pg");
        structFields.add("pgs");
    }

}
