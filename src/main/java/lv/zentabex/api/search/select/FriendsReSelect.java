/*
 * Builds the field selection for a friends search result. The constructor records the type code,
 * the class label and the four field names the result can carry. Each named method adds its field
 * to the selection or drops it, and returns the same object so calls can be chained. The all
 * overrides only call the base method and narrow the return type, so chaining keeps this class.
 */
package lv.zentabex.api.search.select;

import lv.zentabex.api.ApiSelect;

public class FriendsReSelect extends ApiSelect {
    /**
     * users pgs hasPhone count
     */
    public FriendsReSelect() {
        this._T = 321;
        this._CL = "Search__FriendsRe";
        // These four names are the same keys that FriendsRe reads and writes. A new selectable
        // field needs a name here and a pair of methods below.
        this.structFields.add("count");
        this.structFields.add("hasPhone");
        this.structFields.add("pgs");
        this.structFields.add("users");
    }

    /**
     * Apply base Select
     */
    @Override
    public FriendsReSelect all() {
        super.all();

        return this;
    }
    @Override
    public FriendsReSelect all(boolean apply) {
        super.all(apply);

        return this;
    }

    /**
     * Found users count
     */
    public FriendsReSelect count() {
        return count(true);
    }

    /**
     * Found users count
     */
    public FriendsReSelect count(boolean apply) {
        // When apply is false the name is removed, so count(false) after count() leaves count
        // unselected.
        if(apply) {
            this._fields.add("count");
            return this;
        }

        this._fields.remove("count");
        return this;
    }

    /**
     * Has phone stats
     */
    public FriendsReSelect hasPhone() {
        return hasPhone(true);
    }

    /**
     * Has phone stats
     */
    public FriendsReSelect hasPhone(boolean apply) {
        if(apply) {
            this._fields.add("hasPhone");
            return this;
        }

        this._fields.remove("hasPhone");
        return this;
    }

    /**
     * Search results pages count
     */
    public FriendsReSelect pgs() {
        return pgs(true);
    }

    /**
     * Search results pages count
     */
    public FriendsReSelect pgs(boolean apply) {
        if(apply) {
            this._fields.add("pgs");
            return this;
        }

        this._fields.remove("pgs");
        return this;
    }

    /**
     * Found users
     */
    public FriendsReSelect users() {
        return users(true);
    }

    /**
     * Found users
     */
    public FriendsReSelect users(boolean apply) {
        if(apply) {
            this._fields.add("users");
            return this;
        }

        this._fields.remove("users");
        return this;
    }
}
