/*
 * Builder that records whether the pid field is selected. pid() and pid(boolean) add or remove
 * that name in the inherited _fields and return this, and the constructor sets _T and _CL and
 * registers the one name.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class GetFirstPidReSelect extends ApiSelect {


    public GetFirstPidReSelect pid() {
        return pid(true);
    }

    public GetFirstPidReSelect pid(boolean state) {
        if (state) {
            this._fields.add("pid");
        } else {
            this._fields.remove("pid");
        }

        return this;
    }

    @Override
    public GetFirstPidReSelect all() {  
		super.all();
        return this;  
    }

    @Override
    public GetFirstPidReSelect all(boolean state) {  
		super.all(state);
        return this;  
    }


    public GetFirstPidReSelect() {
        this._T = 105;
        this._CL = "Gallery__GetFirstPidRe";
        this.structFields.add("pid");
    }
}
