/*
 * Includes or drops "credits" and "ok" in the inherited _fields collection. credits() and ok()
 * forward true to their boolean forms; true adds the name and false removes it. The constructor
 * records both names in structFields, and the all() overrides return this as PayApiTrReSelect.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class PayApiTrReSelect extends ApiSelect {
    
    public PayApiTrReSelect credits() {
        return credits(true);
    }
    
    public PayApiTrReSelect ok() {
        return ok(true);
    }
    
    public PayApiTrReSelect credits(boolean set) {
	if (set) {
            _fields.add("credits");
            return this;
        }
        _fields.remove("credits");
        return this;
    }
    
    public PayApiTrReSelect ok(boolean set) {
	if (set) {
            _fields.add("ok");
            return this;
        }
        _fields.remove("ok");
        return this;
    }
    
    @Override
    public PayApiTrReSelect all() {
	super.all();
        return this;
    }
    
    @Override
    public PayApiTrReSelect all(boolean set) {
	super.all(set);
        return this;
    }
    
	
    public PayApiTrReSelect() {
        _T = 700;
        _CL = "Opa__PayApiTrRe";
        structFields.add("credits");
        structFields.add("ok");
    }
}
