/*
 * Selects "online", "players" or both in the inherited _fields collection, each through a pair of
 * methods. The no-argument form calls the boolean form with true, which adds the name, and false
 * removes it. The constructor lists both names in structFields. all() and all(boolean) call the
 * base class and keep the OnlinePlayersReSelect type.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class OnlinePlayersReSelect extends ApiSelect {
    
    public OnlinePlayersReSelect online() {
        return online(true);
    }
    
    public OnlinePlayersReSelect players() {
        return players(true);
    }
    
    public OnlinePlayersReSelect online(boolean set) {
	if (set) {
            _fields.add("online");
            return this;
        }
        _fields.remove("online");
        return this;
    }
    
    public OnlinePlayersReSelect players(boolean set) {
	if (set) {
            _fields.add("players");
            return this;
        }
        _fields.remove("players");
        return this;
    }
    
    @Override
    public OnlinePlayersReSelect all() {
	super.all();
        return this;
    }
    
    @Override
    public OnlinePlayersReSelect all(boolean set) {
	super.all(set);
        return this;
    }
    
	
    public OnlinePlayersReSelect() {
        _T = 581;
        _CL = "Opa__OnlinePlayersRe";
        structFields.add("online");
        structFields.add("players");
    }
}
