/*
 * Adds or removes the lone name "trid" in the inherited _fields collection, with trid() standing
 * for trid(true). The constructor lists "trid" in structFields. The all() overrides defer to the
 * base class but return this typed as CreateTransactionReSelect.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class CreateTransactionReSelect extends ApiSelect {
    
    public CreateTransactionReSelect trid() {
        return trid(true);
    }
    
    public CreateTransactionReSelect trid(boolean set) {
	if (set) {
            _fields.add("trid");
            return this;
        }
        _fields.remove("trid");
        return this;
    }
    
    @Override
    public CreateTransactionReSelect all() {
	super.all();
        return this;
    }
    
    @Override
    public CreateTransactionReSelect all(boolean set) {
	super.all(set);
        return this;
    }
    
	
    public CreateTransactionReSelect() {
        _T = 698;
        _CL = "Opa__CreateTransactionRe";
        structFields.add("trid");
    }
}
