/*
 * Controls whether "status" sits in the inherited _fields collection: status(true) or status()
 * adds it, and status(false) takes it out. The constructor registers "status" in structFields, and
 * all methods return this typed as DeleteUserReSelect.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class DeleteUserReSelect extends ApiSelect {
    
    public DeleteUserReSelect status() {
        return status(true);
    }
    
    public DeleteUserReSelect status(boolean set) {
	if (set) {
            _fields.add("status");
            return this;
        }
        _fields.remove("status");
        return this;
    }
    
    @Override
    public DeleteUserReSelect all() {
	super.all();
        return this;
    }
    
    @Override
    public DeleteUserReSelect all(boolean set) {
	super.all(set);
        return this;
    }
    
	
    public DeleteUserReSelect() {
        _T = 796;
        _CL = "Opa__DeleteUserRe";
        structFields.add("status");
    }
}
