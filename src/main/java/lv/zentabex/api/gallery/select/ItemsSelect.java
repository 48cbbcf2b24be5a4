/*
 * Chainable selector for count, items and pgs. Each shortcut sends true to its boolean overload,
 * which adds or removes that single name in _fields and returns this, while the constructor sets
 * _T and _CL and registers the three names.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class ItemsSelect extends ApiSelect {


    public ItemsSelect count() {
        return count(true);
    }

    /**
     * items only names the field and accepts no ItemSelect or other nested selector.
     */
    public ItemsSelect items() {
        return items(true);
    }

    public ItemsSelect pgs() {
        return pgs(true);
    }

    public ItemsSelect count(boolean state) {
        if (state) {
            this._fields.add("count");
        } else {
            this._fields.remove("count");
        }

        return this;
    }

    public ItemsSelect items(boolean state) {
        if (state) {
            this._fields.add("items");
        } else {
            this._fields.remove("items");
        }

        return this;
    }

    public ItemsSelect pgs(boolean state) {
        if (state) {
            this._fields.add("pgs");
        } else {
            this._fields.remove("pgs");
        }

        return this;
    }

    @Override
    public ItemsSelect all() {  
		super.all();
        return this;  
    }

    @Override
    public ItemsSelect all(boolean state) {  
		super.all(state);
        return this;  
    }


    /**
     * The three strings registered here match the toggles above exactly.
     */
    public ItemsSelect() {
        this._T = 229;
        this._CL = "Gallery__Items";
        this.structFields.add("count");
        this.structFields.add("items");
        this.structFields.add("pgs");
    }
}
