/*
 * Field selector for UserFeed replies, sharing that struct's type code and class label.
 * structFields names four selectable fields, and every toggle method changes _fields and returns
 * this for chaining.
 */
package lv.zentabex.api.gallery.app.select;

import lv.zentabex.api.ApiSelect;

public class UserFeedSelect extends ApiSelect {
    public UserFeedSelect() {
        _T = 237;
        _CL = "Gallery\\App__UserFeed";
        // These four names are the same keys UserFeed.init reads and UserFeed.toJSON writes.
        structFields.add("fullPg");
        structFields.add("items");
        structFields.add("uid");
        structFields.add("user");
    }
    
    public UserFeedSelect fullPg() {
        return fullPg(true);
    }
    
    public UserFeedSelect items() {
        return items(true);
    }
    
    public UserFeedSelect uid() {
        return uid(true);
    }
    
    public UserFeedSelect user() {
        return user(true);
    }
    
    /**
     * true adds the name to _fields and false removes it. The no-argument fullPg() is just
     * fullPg(true), and the uid, items and user pairs work the same way.
     */
    public UserFeedSelect fullPg(boolean enabled) {
        if (enabled) {
            _fields.add("fullPg");
        } else {
            _fields.remove("fullPg");
        }
        return this;
    }
    
    public UserFeedSelect items(boolean enabled) {
        if (enabled) {
            _fields.add("items");
        } else {
            _fields.remove("items");
        }
        return this;
    }
    
    public UserFeedSelect uid(boolean enabled) {
        if (enabled) {
            _fields.add("uid");
        } else {
            _fields.remove("uid");
        }
        return this;
    }
    
    public UserFeedSelect user(boolean enabled) {
        if (enabled) {
            _fields.add("user");
        } else {
            _fields.remove("user");
        }
        return this;
    }
    
    /**
     * Both all overrides call ApiSelect and return this, so a chain such as all().user(false)
     * stays a UserFeedSelect.
     */
    @Override
    public UserFeedSelect all() {
        super.all();
        return this;
    }
    
    @Override
    public UserFeedSelect all(boolean enabled) {
        super.all(enabled);
        return this;
    }
    
}
