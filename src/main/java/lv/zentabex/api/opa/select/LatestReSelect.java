/*
 * Chooses which of "latest" and "total" go into the inherited _fields collection. The bare
 * accessors pass true to their boolean forms, which add the name, while false removes it. The
 * constructor records both names in structFields, and the all() overrides return this typed as
 * LatestReSelect.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class LatestReSelect extends ApiSelect {
    
    public LatestReSelect latest() {
        return latest(true);
    }
    
    public LatestReSelect total() {
        return total(true);
    }
    
    public LatestReSelect latest(boolean set) {
	if (set) {
            _fields.add("latest");
            return this;
        }
        _fields.remove("latest");
        return this;
    }
    
    public LatestReSelect total(boolean set) {
	if (set) {
            _fields.add("total");
            return this;
        }
        _fields.remove("total");
        return this;
    }
    
    @Override
    public LatestReSelect all() {
	super.all();
        return this;
    }
    
    @Override
    public LatestReSelect all(boolean set) {
	super.all(set);
        return this;
    }
    
	
    public LatestReSelect() {
        _T = 614;
        _CL = "Opa__LatestRe";
        structFields.add("latest");
        structFields.add("total");
    }
}
