/*
 * Selects the top-level fields of a GetTopRe reply, items and pgs. The constructor registers both
 * in structFields, and each toggle edits _fields and returns this.
 */
package lv.zentabex.api.d.septitasdebesis.select;

import lv.zentabex.api.ApiSelect;

public class GetTopReSelect extends ApiSelect {

    public GetTopReSelect items() {
        return items(true);
    }

    public GetTopReSelect pgs() {
        return pgs(true);
    }

    public GetTopReSelect() {
        this._T = 382;
        this._CL = "D\\Septitasdebesis__GetTopRe";
        this.structFields.add("items");
        this.structFields.add("pgs");
    }

    /**
     * true adds "items" to _fields and false removes it, so a later items(false) undoes an earlier
     * items().
     */
    public GetTopReSelect items(boolean value) {
        if (value) {
            this._fields.add("items");
        } else {
            this._fields.remove("items");
        }

        return this;
    }

    public GetTopReSelect pgs(boolean value) {
        if (value) {
            this._fields.add("pgs");
        } else {
            this._fields.remove("pgs");
        }

        return this;
    }

    /**
     * The override narrows the return type so that chains can continue after all().
     */
    @Override
    public GetTopReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetTopReSelect all(boolean value) {
        super.all(value);
        return this;
    }
}
