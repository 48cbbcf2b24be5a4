/*
 * Lets a caller pick among six names, from "auto" to "savedCard", held in the inherited _fields
 * collection. Each bare accessor delegates to its boolean form with true, which adds the name;
 * false removes it. Because every method returns this, a call such as new
 * GetPurchaseOptionsReSelect().rates().currency() selects two names in one expression. The
 * constructor lists the same six names in structFields, alphabetically, matching the method order.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class GetPurchaseOptionsReSelect extends ApiSelect {
    
    public GetPurchaseOptionsReSelect auto() {
        return auto(true);
    }
    
    public GetPurchaseOptionsReSelect currency() {
        return currency(true);
    }
    
    public GetPurchaseOptionsReSelect method() {
        return method(true);
    }
    
    public GetPurchaseOptionsReSelect methods() {
        return methods(true);
    }
    
    public GetPurchaseOptionsReSelect rates() {
        return rates(true);
    }
    
    public GetPurchaseOptionsReSelect savedCard() {
        return savedCard(true);
    }
    
    public GetPurchaseOptionsReSelect auto(boolean set) {
	if (set) {
            _fields.add("auto");
            return this;
        }
        _fields.remove("auto");
        return this;
    }
    
    public GetPurchaseOptionsReSelect currency(boolean set) {
	if (set) {
            _fields.add("currency");
            return this;
        }
        _fields.remove("currency");
        return this;
    }
    
    /**
     * "method" and "methods" are separate entries, so selecting one leaves the other untouched;
     * method(false) removes only "method".
     */
    public GetPurchaseOptionsReSelect method(boolean set) {
	if (set) {
            _fields.add("method");
            return this;
        }
        _fields.remove("method");
        return this;
    }
    
    public GetPurchaseOptionsReSelect methods(boolean set) {
	if (set) {
            _fields.add("methods");
            return this;
        }
        _fields.remove("methods");
        return this;
    }
    
    public GetPurchaseOptionsReSelect rates(boolean set) {
	if (set) {
            _fields.add("rates");
            return this;
        }
        _fields.remove("rates");
        return this;
    }
    
    public GetPurchaseOptionsReSelect savedCard(boolean set) {
	if (set) {
            _fields.add("savedCard");
            return this;
        }
        _fields.remove("savedCard");
        return this;
    }
    
    /**
     * Defers entirely to the base all() and only narrows the return type to
     * GetPurchaseOptionsReSelect, so field calls can follow in the same chain.
     */
    @Override
    public GetPurchaseOptionsReSelect all() {
	super.all();
        return this;
    }
    
    @Override
    public GetPurchaseOptionsReSelect all(boolean set) {
	super.all(set);
        return this;
    }
    
	
    public GetPurchaseOptionsReSelect() {
        _T = 702;
        _CL = "Opa__GetPurchaseOptionsRe";
        structFields.add("auto");
        structFields.add("currency");
        structFields.add("method");
        structFields.add("methods");
        structFields.add("rates");
        structFields.add("savedCard");
    }
}
