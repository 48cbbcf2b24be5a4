/*
 * Chainable selector over seven names: count, firstIndex, ids, lastIndex, perPage, search and
 * searchType. Each no-argument method passes true to its boolean overload, which adds the name to
 * the inherited _fields when true, removes it when false, and returns this. The all overrides
 * defer to ApiSelect and only narrow the return type. The constructor sets _T and _CL and
 * registers the same seven names in structFields.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class GetPidsReSelect extends ApiSelect {


    public GetPidsReSelect count() {
        return count(true);
    }

    public GetPidsReSelect firstIndex() {
        return firstIndex(true);
    }

    public GetPidsReSelect ids() {
        return ids(true);
    }

    public GetPidsReSelect lastIndex() {
        return lastIndex(true);
    }

    public GetPidsReSelect perPage() {
        return perPage(true);
    }

    public GetPidsReSelect search() {
        return search(true);
    }

    public GetPidsReSelect searchType() {
        return searchType(true);
    }

    /**
     * Only the count name is touched. For example, count().count(false) adds it and then removes
     * it, so the later call wins.
     */
    public GetPidsReSelect count(boolean state) {
        if (state) {
            this._fields.add("count");
        } else {
            this._fields.remove("count");
        }

        return this;
    }

    public GetPidsReSelect firstIndex(boolean state) {
        if (state) {
            this._fields.add("firstIndex");
        } else {
            this._fields.remove("firstIndex");
        }

        return this;
    }

    public GetPidsReSelect ids(boolean state) {
        if (state) {
            this._fields.add("ids");
        } else {
            this._fields.remove("ids");
        }

        return this;
    }

    public GetPidsReSelect lastIndex(boolean state) {
        if (state) {
            this._fields.add("lastIndex");
        } else {
            this._fields.remove("lastIndex");
        }

        return this;
    }

    public GetPidsReSelect perPage(boolean state) {
        if (state) {
            this._fields.add("perPage");
        } else {
            this._fields.remove("perPage");
        }

        return this;
    }

    public GetPidsReSelect search(boolean state) {
        if (state) {
            this._fields.add("search");
        } else {
            this._fields.remove("search");
        }

        return this;
    }

    public GetPidsReSelect searchType(boolean state) {
        if (state) {
            this._fields.add("searchType");
        } else {
            this._fields.remove("searchType");
        }

        return this;
    }

    /**
     * Returning GetPidsReSelect rather than the supertype lets a chain such as all().search(false)
     * go on with this class's own methods without a cast.
     */
    @Override
    public GetPidsReSelect all() {  
		super.all();
        return this;  
    }

    @Override
    public GetPidsReSelect all(boolean state) {  
		super.all(state);
        return this;  
    }


    /**
     * Each string registered here must match the one used by its toggle above, since both name the
     * same field.
     */
    public GetPidsReSelect() {
        this._T = 95;
        this._CL = "Gallery__GetPidsRe";
        this.structFields.add("count");
        this.structFields.add("firstIndex");
        this.structFields.add("ids");
        this.structFields.add("lastIndex");
        this.structFields.add("perPage");
        this.structFields.add("search");
        this.structFields.add("searchType");
    }
}
