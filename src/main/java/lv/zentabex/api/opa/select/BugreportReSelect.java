/*
 * Toggles the single name "status" in the inherited _fields collection: status() is shorthand for
 * status(true), which adds it, and status(false) removes it. The constructor records "status" in
 * structFields, and each method returns this for chaining.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class BugreportReSelect extends ApiSelect {
    
    public BugreportReSelect status() {
        return status(true);
    }
    
    public BugreportReSelect status(boolean set) {
	if (set) {
            _fields.add("status");
            return this;
        }
        _fields.remove("status");
        return this;
    }
    
    @Override
    public BugreportReSelect all() {
	super.all();
        return this;
    }
    
    @Override
    public BugreportReSelect all(boolean set) {
	super.all(set);
        return this;
    }
    
	
    public BugreportReSelect() {
        _T = 540;
        _CL = "Opa__BugreportRe";
        structFields.add("status");
    }
}
