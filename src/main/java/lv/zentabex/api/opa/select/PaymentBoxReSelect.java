/*
 * Builds a selection over fifteen names, from "apiTrId" to "uid", by adding them to or removing
 * them from the inherited _fields collection. Each name has a no-argument accessor that forwards
 * true to a boolean setter, and the setter adds the name on true and removes it on false. Every
 * method returns this, so a caller can write new PaymentBoxReSelect().all().icon(false).name() and
 * keep the PaymentBoxReSelect type throughout. The constructor lists the same fifteen names in
 * structFields, in the same alphabetical order as the accessors.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class PaymentBoxReSelect extends ApiSelect {
    
    public PaymentBoxReSelect apiTrId() {
        return apiTrId(true);
    }
    
    public PaymentBoxReSelect callback() {
        return callback(true);
    }
    
    public PaymentBoxReSelect caption() {
        return caption(true);
    }
    
    public PaymentBoxReSelect ccs() {
        return ccs(true);
    }
    
    public PaymentBoxReSelect co() {
        return co(true);
    }
    
    public PaymentBoxReSelect credits() {
        return credits(true);
    }
    
    public PaymentBoxReSelect disablePhoneReg() {
        return disablePhoneReg(true);
    }
    
    public PaymentBoxReSelect icon() {
        return icon(true);
    }
    
    public PaymentBoxReSelect name() {
        return name(true);
    }
    
    public PaymentBoxReSelect node() {
        return node(true);
    }
    
    /**
     * The underscore names short_caption and short_credit are used verbatim as the strings in
     * _fields and structFields, unlike the camel-case names such as apiTrId and disablePhoneReg.
     */
    public PaymentBoxReSelect short_caption() {
        return short_caption(true);
    }
    
    public PaymentBoxReSelect short_credit() {
        return short_credit(true);
    }
    
    public PaymentBoxReSelect so() {
        return so(true);
    }
    
    public PaymentBoxReSelect status() {
        return status(true);
    }
    
    public PaymentBoxReSelect uid() {
        return uid(true);
    }
    
    /**
     * The setters all follow one shape: on true the name is added and the method returns at once;
     * otherwise the name is removed. Either way the same instance comes back, so a false call can
     * sit mid-chain.
     */
    public PaymentBoxReSelect apiTrId(boolean set) {
	if (set) {
            _fields.add("apiTrId");
            return this;
        }
        _fields.remove("apiTrId");
        return this;
    }
    
    public PaymentBoxReSelect callback(boolean set) {
	if (set) {
            _fields.add("callback");
            return this;
        }
        _fields.remove("callback");
        return this;
    }
    
    public PaymentBoxReSelect caption(boolean set) {
	if (set) {
            _fields.add("caption");
            return this;
        }
        _fields.remove("caption");
        return this;
    }
    
    public PaymentBoxReSelect ccs(boolean set) {
	if (set) {
            _fields.add("ccs");
            return this;
        }
        _fields.remove("ccs");
        return this;
    }
    
    /**
     * "co", "ccs" and "credits" are distinct entries; removing one through its setter leaves the
     * others as they were.
     */
    public PaymentBoxReSelect co(boolean set) {
	if (set) {
            _fields.add("co");
            return this;
        }
        _fields.remove("co");
        return this;
    }
    
    public PaymentBoxReSelect credits(boolean set) {
	if (set) {
            _fields.add("credits");
            return this;
        }
        _fields.remove("credits");
        return this;
    }
    
    public PaymentBoxReSelect disablePhoneReg(boolean set) {
	if (set) {
            _fields.add("disablePhoneReg");
            return this;
        }
        _fields.remove("disablePhoneReg");
        return this;
    }
    
    public PaymentBoxReSelect icon(boolean set) {
	if (set) {
            _fields.add("icon");
            return this;
        }
        _fields.remove("icon");
        return this;
    }
    
    public PaymentBoxReSelect name(boolean set) {
	if (set) {
            _fields.add("name");
            return this;
        }
        _fields.remove("name");
        return this;
    }
    
    public PaymentBoxReSelect node(boolean set) {
	if (set) {
            _fields.add("node");
            return this;
        }
        _fields.remove("node");
        return this;
    }
    
    public PaymentBoxReSelect short_caption(boolean set) {
	if (set) {
            _fields.add("short_caption");
            return this;
        }
        _fields.remove("short_caption");
        return this;
    }
    
    public PaymentBoxReSelect short_credit(boolean set) {
	if (set) {
            _fields.add("short_credit");
            return this;
        }
        _fields.remove("short_credit");
        return this;
    }
    
    public PaymentBoxReSelect so(boolean set) {
	if (set) {
            _fields.add("so");
            return this;
        }
        _fields.remove("so");
        return this;
    }
    
    public PaymentBoxReSelect status(boolean set) {
	if (set) {
            _fields.add("status");
            return this;
        }
        _fields.remove("status");
        return this;
    }
    
    public PaymentBoxReSelect uid(boolean set) {
	if (set) {
            _fields.add("uid");
            return this;
        }
        _fields.remove("uid");
        return this;
    }
    
    /**
     * Only narrows the return type: super.all() does the selecting, and returning this as
     * PaymentBoxReSelect lets calls such as status(false) follow directly.
     */
    @Override
    public PaymentBoxReSelect all() {
	super.all();
        return this;
    }
    
    @Override
    public PaymentBoxReSelect all(boolean set) {
	super.all(set);
        return this;
    }
    
	
    /**
     * Any name added or renamed in a setter also has to appear here, spelled the same, so that
     * structFields and the setters agree. This example keeps the alphabetical order used by the
     * other entries.
     */
    public PaymentBoxReSelect() {
        _T = 593;
        _CL = "Opa__PaymentBoxRe";
        structFields.add("apiTrId");
        structFields.add("callback");
        structFields.add("caption");
        structFields.add("ccs");
        structFields.add("co");
        structFields.add("credits");
        structFields.add("disablePhoneReg");
        structFields.add("icon");
        structFields.add("name");
        structFields.add("node");
        structFields.add("short_caption");
        structFields.add("short_credit");
        structFields.add("so");
        structFields.add("status");
        structFields.add("uid");
    }
}
