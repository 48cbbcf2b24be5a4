/*
 * Chooses which Groups__SearchDiscussionsRe fields to request: count, items and pgs. Selectors
 * pass true to setters, and setters add their literal to the inherited _fields or remove it, then
 * return this. The constructor sets _T and _CL and registers the three names in structFields.
 */
package lv.zentabex.api.groups.select;

import lv.zentabex.api.ApiSelect;

/** Groups \ SearchDiscussionsRe */
public class SearchDiscussionsReSelect extends ApiSelect {

    ////////////////////// Selectors //////////////////////
    
    /** Select all fields */
    @Override
    public SearchDiscussionsReSelect all() {
        super.all();
        return this;
    }

    @Override
    public SearchDiscussionsReSelect all(boolean select) {
        super.all(select);
        return this;
    }

    public SearchDiscussionsReSelect count() {
        return count(true);
    }
    
    public SearchDiscussionsReSelect items() {
        return items(true);
    }
    
    /**
     * For example, new SearchDiscussionsReSelect().items().pgs() leaves items and pgs in _fields
     * and not count.
     */
    public SearchDiscussionsReSelect pgs() {
        return pgs(true);
    }


    ////////////////////// Setters //////////////////////

    public SearchDiscussionsReSelect count(boolean select) {
        if (select) { _fields.add("count"); } else { _fields.remove("count"); }
        return this;
    }
    
    public SearchDiscussionsReSelect items(boolean select) {
        if (select) { _fields.add("items"); } else { _fields.remove("items"); }
        return this;
    }
    
    public SearchDiscussionsReSelect pgs(boolean select) {
        // The literal must stay equal to the pgs entry registered in structFields by the
        // constructor.
        if (select) { _fields.add("pgs"); } else { _fields.remove("pgs"); }
        return this;
    }
    
    /**
     * Each of the three structFields entries corresponds to one setter above.
     */
    public SearchDiscussionsReSelect() {
        _T = 1538;
        _CL = "Groups__SearchDiscussionsRe";
        structFields.add("count");
        structFields.add("items");
        structFields.add("pgs");
    }
}
