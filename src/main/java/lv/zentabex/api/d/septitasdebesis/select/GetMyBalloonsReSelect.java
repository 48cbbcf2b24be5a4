/*
 * Selects the top-level fields of a GetMyBalloonsRe reply, items and pgs. The constructor
 * registers both names in structFields, and the toggles below edit _fields fluently.
 */
package lv.zentabex.api.d.septitasdebesis.select;

import lv.zentabex.api.ApiSelect;

public class GetMyBalloonsReSelect extends ApiSelect {

    public GetMyBalloonsReSelect items() {
        return items(true);
    }

    public GetMyBalloonsReSelect pgs() {
        return pgs(true);
    }

    public GetMyBalloonsReSelect() {
        this._T = 384;
        this._CL = "D\\Septitasdebesis__GetMyBalloonsRe";
        this.structFields.add("items");
        this.structFields.add("pgs");
    }

    /**
     * true adds "items" and false removes it. items(true).items(false) therefore ends with items
     * unselected.
     */
    public GetMyBalloonsReSelect items(boolean value) {
        if (value) {
            this._fields.add("items");
        } else {
            this._fields.remove("items");
        }

        return this;
    }

    public GetMyBalloonsReSelect pgs(boolean value) {
        if (value) {
            this._fields.add("pgs");
        } else {
            this._fields.remove("pgs");
        }

        return this;
    }

    /**
     * The override narrows the return type so that all() can be followed by items() or pgs().
     */
    @Override
    public GetMyBalloonsReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetMyBalloonsReSelect all(boolean value) {
        super.all(value);
        return this;
    }
}
