/*
 * Adds "friends" to the inherited _fields collection when friends() or friends(true) is called,
 * and removes it on friends(false). The constructor records "friends" in structFields. The all()
 * overrides call the base versions and return this as FriendsNotPlayingReSelect.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class FriendsNotPlayingReSelect extends ApiSelect {
    
    public FriendsNotPlayingReSelect friends() {
        return friends(true);
    }
    
    public FriendsNotPlayingReSelect friends(boolean set) {
	if (set) {
            _fields.add("friends");
            return this;
        }
        _fields.remove("friends");
        return this;
    }
    
    @Override
    public FriendsNotPlayingReSelect all() {
	super.all();
        return this;
    }
    
    @Override
    public FriendsNotPlayingReSelect all(boolean set) {
	super.all(set);
        return this;
    }
    
	
    public FriendsNotPlayingReSelect() {
        _T = 603;
        _CL = "Opa__FriendsNotPlayingRe";
        structFields.add("friends");
    }
}
