/*
 * Chainable selector for count and users. The no-argument forms pass true to the boolean forms,
 * which add or remove the name in _fields and return this, while the constructor sets _T and _CL
 * and lists both names in structFields.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class GetTagsReSelect extends ApiSelect {


    public GetTagsReSelect count() {
        return count(true);
    }

    public GetTagsReSelect users() {
        return users(true);
    }

    public GetTagsReSelect count(boolean state) {
        if (state) {
            this._fields.add("count");
        } else {
            this._fields.remove("count");
        }

        return this;
    }

    public GetTagsReSelect users(boolean state) {
        if (state) {
            this._fields.add("users");
        } else {
            this._fields.remove("users");
        }

        return this;
    }

    /**
     * These overrides only narrow the return type, so a chain can go on with count or users after
     * all().
     */
    @Override
    public GetTagsReSelect all() {  
		super.all();
        return this;  
    }

    @Override
    public GetTagsReSelect all(boolean state) {  
		super.all(state);
        return this;  
    }


    public GetTagsReSelect() {
        this._T = 89;
        this._CL = "Gallery__GetTagsRe";
        this.structFields.add("count");
        this.structFields.add("users");
    }
}
