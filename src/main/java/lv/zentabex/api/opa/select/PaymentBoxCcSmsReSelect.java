/*
 * Sets or clears "so" in the inherited _fields collection: so() passes true to so(boolean), which
 * adds on true and removes on false. The constructor lists "so" in structFields, and all methods
 * return this for chaining.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class PaymentBoxCcSmsReSelect extends ApiSelect {
    
    public PaymentBoxCcSmsReSelect so() {
        return so(true);
    }
    
    public PaymentBoxCcSmsReSelect so(boolean set) {
	if (set) {
            _fields.add("so");
            return this;
        }
        _fields.remove("so");
        return this;
    }
    
    @Override
    public PaymentBoxCcSmsReSelect all() {
	super.all();
        return this;
    }
    
    @Override
    public PaymentBoxCcSmsReSelect all(boolean set) {
	super.all(set);
        return this;
    }
    
	
    public PaymentBoxCcSmsReSelect() {
        _T = 692;
        _CL = "Opa__PaymentBoxCcSmsRe";
        structFields.add("so");
    }
}
