/*
 * Sets or clears "status" in the inherited _fields collection; status() forwards true to
 * status(boolean), which adds on true and removes on false. The constructor lists "status" in
 * structFields, and each method returns this for chaining.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class GetOrderStatusReSelect extends ApiSelect {
    
    public GetOrderStatusReSelect status() {
        return status(true);
    }
    
    public GetOrderStatusReSelect status(boolean set) {
	if (set) {
            _fields.add("status");
            return this;
        }
        _fields.remove("status");
        return this;
    }
    
    @Override
    public GetOrderStatusReSelect all() {
	super.all();
        return this;
    }
    
    @Override
    public GetOrderStatusReSelect all(boolean set) {
	super.all(set);
        return this;
    }
    
	
    public GetOrderStatusReSelect() {
        _T = 724;
        _CL = "Opa__GetOrderStatusRe";
        structFields.add("status");
    }
}
