/*
 * Field selector for Feed replies, using the same type code and class label as Feed. structFields
 * names the two selectable fields, and each chainable method adds its name to _fields or removes
 * it.
 */
package lv.zentabex.api.gallery.app.select;

import lv.zentabex.api.ApiSelect;

public class FeedSelect extends ApiSelect {
    public FeedSelect() {
        _T = 241;
        _CL = "Gallery\\App__Feed";
        structFields.add("fullPg");
        structFields.add("items");
    }
    
    public FeedSelect fullPg() {
        return fullPg(true);
    }
    
    public FeedSelect items() {
        return items(true);
    }
    
    /**
     * Passing false removes the name, so fullPg(true) followed by fullPg(false) leaves fullPg
     * unselected.
     */
    public FeedSelect fullPg(boolean enabled) {
        if (enabled) {
            _fields.add("fullPg");
        } else {
            _fields.remove("fullPg");
        }
        return this;
    }
    
    public FeedSelect items(boolean enabled) {
        if (enabled) {
            _fields.add("items");
        } else {
            _fields.remove("items");
        }
        return this;
    }
    
    /**
     * Both all overrides delegate to ApiSelect and return this, so a chain such as
     * all().items(false) keeps the FeedSelect type.
     */
    @Override
    public FeedSelect all() {
        super.all();
        return this;
    }
    
    @Override
    public FeedSelect all(boolean enabled) {
        super.all(enabled);
        return this;
    }
    
}
