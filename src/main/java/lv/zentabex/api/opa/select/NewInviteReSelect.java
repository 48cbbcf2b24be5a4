/*
 * Adds "status" to the inherited _fields collection on status() or status(true) and removes it on
 * status(false). The constructor registers "status" in structFields, and each method returns this
 * as NewInviteReSelect.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class NewInviteReSelect extends ApiSelect {
    
    public NewInviteReSelect status() {
        return status(true);
    }
    
    public NewInviteReSelect status(boolean set) {
	if (set) {
            _fields.add("status");
            return this;
        }
        _fields.remove("status");
        return this;
    }
    
    @Override
    public NewInviteReSelect all() {
	super.all();
        return this;
    }
    
    @Override
    public NewInviteReSelect all(boolean set) {
	super.all(set);
        return this;
    }
    
	
    public NewInviteReSelect() {
        _T = 922;
        _CL = "Opa__NewInviteRe";
        structFields.add("status");
    }
}
