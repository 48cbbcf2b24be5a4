/*
 * Builds a chainable choice of which of the two names, "apikey" and "id", go into the inherited
 * _fields collection. Each setter adds its name when passed true and removes it when passed false.
 * The constructor lists both names in structFields, and every method returns this so calls can be
 * strung together.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class AddUserReSelect extends ApiSelect {
    
    public AddUserReSelect apikey() {
        return apikey(true);
    }
    
    public AddUserReSelect id() {
        return id(true);
    }
    
    public AddUserReSelect apikey(boolean set) {
	if (set) {
            _fields.add("apikey");
            return this;
        }
        _fields.remove("apikey");
        return this;
    }
    
    public AddUserReSelect id(boolean set) {
	if (set) {
            _fields.add("id");
            return this;
        }
        _fields.remove("id");
        return this;
    }
    
    @Override
    public AddUserReSelect all() {
	super.all();
        return this;
    }
    
    @Override
    public AddUserReSelect all(boolean set) {
	super.all(set);
        return this;
    }
    
	
    public AddUserReSelect() {
        _T = 378;
        _CL = "Opa__AddUserRe";
        structFields.add("apikey");
        structFields.add("id");
    }
}
