/*
 * Chainable selector for two independent names, fullPg and users. Each no-argument call passes
 * true to its boolean twin, which adds the name to _fields or removes it, then returns this so
 * calls can be strung together.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class GetPYMKReSelect extends ApiSelect {


    public GetPYMKReSelect fullPg() {
        return fullPg(true);
    }

    public GetPYMKReSelect users() {
        return users(true);
    }

    public GetPYMKReSelect fullPg(boolean state) {
        if (state) {
            this._fields.add("fullPg");
        } else {
            this._fields.remove("fullPg");
        }

        return this;
    }

    public GetPYMKReSelect users(boolean state) {
        if (state) {
            this._fields.add("users");
        } else {
            this._fields.remove("users");
        }

        return this;
    }

    @Override
    public GetPYMKReSelect all() {  
		super.all();
        return this;  
    }

    @Override
    public GetPYMKReSelect all(boolean state) {  
		super.all(state);
        return this;  
    }


    /**
     * Sets the numeric _T and the _CL label, then registers both selectable names in structFields.
     */
    public GetPYMKReSelect() {
        this._T = 235;
        this._CL = "Gallery__GetPYMKRe";
        this.structFields.add("fullPg");
        this.structFields.add("users");
    }
}
