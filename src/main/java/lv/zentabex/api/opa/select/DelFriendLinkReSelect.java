/*
 * Marks or unmarks "status" in the inherited _fields collection: true adds it, false removes it,
 * and status() passes true. The constructor puts "status" in structFields, and every method
 * returns this, so all() and status(false) can be chained.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class DelFriendLinkReSelect extends ApiSelect {
    
    public DelFriendLinkReSelect status() {
        return status(true);
    }
    
    public DelFriendLinkReSelect status(boolean set) {
	if (set) {
            _fields.add("status");
            return this;
        }
        _fields.remove("status");
        return this;
    }
    
    @Override
    public DelFriendLinkReSelect all() {
	super.all();
        return this;
    }
    
    @Override
    public DelFriendLinkReSelect all(boolean set) {
	super.all(set);
        return this;
    }
    
	
    public DelFriendLinkReSelect() {
        _T = 518;
        _CL = "Opa__DelFriendLinkRe";
        structFields.add("status");
    }
}
