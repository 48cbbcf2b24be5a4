/*
 * Toggles "status" in the inherited _fields collection: status() means status(true), which adds
 * it, and status(false) removes it. The constructor enters "status" into structFields, and every
 * method returns this for chaining.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class KeepaliveReSelect extends ApiSelect {
    
    public KeepaliveReSelect status() {
        return status(true);
    }
    
    public KeepaliveReSelect status(boolean set) {
	if (set) {
            _fields.add("status");
            return this;
        }
        _fields.remove("status");
        return this;
    }
    
    @Override
    public KeepaliveReSelect all() {
	super.all();
        return this;
    }
    
    @Override
    public KeepaliveReSelect all(boolean set) {
	super.all(set);
        return this;
    }
    
	
    public KeepaliveReSelect() {
        _T = 745;
        _CL = "Opa__KeepaliveRe";
        structFields.add("status");
    }
}
