/*
 * Chooses between the names "apps" and "total" in the inherited _fields collection. apps() and
 * total() call their boolean forms with true, which adds the name, and passing false removes it.
 * The constructor registers both names in structFields. all() and all(boolean) pass through to the
 * base class but keep the CategoryAppsReSelect type for chaining.
 */
package lv.zentabex.api.opa.select;

import lv.zentabex.api.ApiSelect;

public class CategoryAppsReSelect extends ApiSelect {
    
    public CategoryAppsReSelect apps() {
        return apps(true);
    }
    
    public CategoryAppsReSelect total() {
        return total(true);
    }
    
    public CategoryAppsReSelect apps(boolean set) {
	if (set) {
            _fields.add("apps");
            return this;
        }
        _fields.remove("apps");
        return this;
    }
    
    public CategoryAppsReSelect total(boolean set) {
	if (set) {
            _fields.add("total");
            return this;
        }
        _fields.remove("total");
        return this;
    }
    
    @Override
    public CategoryAppsReSelect all() {
	super.all();
        return this;
    }
    
    @Override
    public CategoryAppsReSelect all(boolean set) {
	super.all(set);
        return this;
    }
    
	
    public CategoryAppsReSelect() {
        _T = 611;
        _CL = "Opa__CategoryAppsRe";
        structFields.add("apps");
        structFields.add("total");
    }
}
