/*
 * Selects any of seven names, from "chargeAuto" to "tid", by adding them to or removing them from
 * the inherited _fields collection. Each no-argument method forwards true to its boolean twin, so
 * form() and form(true) do the same thing. Every method hands back this, so a caller can write new
 * BuyCreditsFormReSelect().credits().price().form(false). The constructor fills structFields with
 * the same seven names, in the same alphabetical order as the accessors.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class BuyCreditsFormReSelect extends ApiSelect {
    
    public BuyCreditsFormReSelect chargeAuto() {
        return chargeAuto(true);
    }
    
    public BuyCreditsFormReSelect credits() {
        return credits(true);
    }
    
    public BuyCreditsFormReSelect errorNo() {
        return errorNo(true);
    }
    
    public BuyCreditsFormReSelect form() {
        return form(true);
    }
    
    public BuyCreditsFormReSelect price() {
        return price(true);
    }
    
    public BuyCreditsFormReSelect serviceAdded() {
        return serviceAdded(true);
    }
    
    public BuyCreditsFormReSelect tid() {
        return tid(true);
    }
    
    /**
     * The string passed to _fields here must match the one listed in structFields in the
     * constructor; renaming one without the other leaves the two out of step.
     */
    public BuyCreditsFormReSelect chargeAuto(boolean set) {
	if (set) {
            _fields.add("chargeAuto");
            return this;
        }
        _fields.remove("chargeAuto");
        return this;
    }
    
    public BuyCreditsFormReSelect credits(boolean set) {
	if (set) {
            _fields.add("credits");
            return this;
        }
        _fields.remove("credits");
        return this;
    }
    
    public BuyCreditsFormReSelect errorNo(boolean set) {
	if (set) {
            _fields.add("errorNo");
            return this;
        }
        _fields.remove("errorNo");
        return this;
    }
    
    public BuyCreditsFormReSelect form(boolean set) {
	if (set) {
            _fields.add("form");
            return this;
        }
        _fields.remove("form");
        return this;
    }
    
    public BuyCreditsFormReSelect price(boolean set) {
	if (set) {
            _fields.add("price");
            return this;
        }
        _fields.remove("price");
        return this;
    }
    
    public BuyCreditsFormReSelect serviceAdded(boolean set) {
	if (set) {
            _fields.add("serviceAdded");
            return this;
        }
        _fields.remove("serviceAdded");
        return this;
    }
    
    public BuyCreditsFormReSelect tid(boolean set) {
	if (set) {
            _fields.add("tid");
            return this;
        }
        _fields.remove("tid");
        return this;
    }
    
    /**
     * Overridden only to narrow the return type: super.all() does the work, and returning this as
     * BuyCreditsFormReSelect lets a chain keep calling the field methods after all().
     */
    @Override
    public BuyCreditsFormReSelect all() {
	super.all();
        return this;
    }
    
    @Override
    public BuyCreditsFormReSelect all(boolean set) {
	super.all(set);
        return this;
    }
    
	
    public BuyCreditsFormReSelect() {
        _T = 707;
        _CL = "Opa__BuyCreditsFormRe";
        structFields.add("chargeAuto");
        structFields.add("credits");
        structFields.add("errorNo");
        structFields.add("form");
        structFields.add("price");
        structFields.add("serviceAdded");
        structFields.add("tid");
    }
}
