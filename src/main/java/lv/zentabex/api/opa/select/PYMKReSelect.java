/*
 * Picks "total" and "users" in the inherited _fields collection; total() and users() pass true to
 * their boolean versions, which add the name, and false removes it. The constructor places both
 * names in structFields, and every method returns this so calls chain.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class PYMKReSelect extends ApiSelect {
    
    public PYMKReSelect total() {
        return total(true);
    }
    
    public PYMKReSelect users() {
        return users(true);
    }
    
    public PYMKReSelect total(boolean set) {
	if (set) {
            _fields.add("total");
            return this;
        }
        _fields.remove("total");
        return this;
    }
    
    public PYMKReSelect users(boolean set) {
	if (set) {
            _fields.add("users");
            return this;
        }
        _fields.remove("users");
        return this;
    }
    
    @Override
    public PYMKReSelect all() {
	super.all();
        return this;
    }
    
    @Override
    public PYMKReSelect all(boolean set) {
	super.all(set);
        return this;
    }
    
	
    public PYMKReSelect() {
        _T = 475;
        _CL = "Opa__PYMKRe";
        structFields.add("total");
        structFields.add("users");
    }
}
