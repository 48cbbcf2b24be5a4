/*
 * Builds the field selection for a members search result. The constructor records the type code,
 * the class label and the four field names the result can carry. Each named method adds its field
 * to the selection or drops it, and returns the same object so calls chain. The all overrides call
 * the base method and only narrow the return type, so a chain keeps this class.
 */
package lv.zentabex.api.search.select;

import lv.zentabex.api.ApiSelect;

public class MembersReSelect extends ApiSelect {
    /**
     * pgs users uids count
     */
    public MembersReSelect() {
        this._T = 3776;
        this._CL = "Search__MembersRe";
        // These names are the same keys that MembersRe reads and writes. A new selectable field
        // needs a name here and a matching method pair below.
        this.structFields.add("count");
        this.structFields.add("pgs");
        this.structFields.add("uids");
        this.structFields.add("users");
    }

    /**
     * Apply base Select
     */
    @Override
    public MembersReSelect all() {
        super.all();

        return this;
    }
    @Override
    public MembersReSelect all(boolean apply) {
        super.all(apply);

        return this;
    }

    /**
     * Found users count
     */
    public MembersReSelect count() {
        return count(true);
    }

    /**
     * Found users count
     */
    public MembersReSelect count(boolean apply) {
        if(apply) {
            this._fields.add("count");
            return this;
        }

        this._fields.remove("count");
        return this;
    }

    /**
     * Search results pages count
     */
    public MembersReSelect pgs() {
        return pgs(true);
    }

    /**
     * Search results pages count
     */
    public MembersReSelect pgs(boolean apply) {
        if(apply) {
            this._fields.add("pgs");
            return this;
        }

        this._fields.remove("pgs");
        return this;
    }

    /**
     * Found users UIDs
     */
    public MembersReSelect uids() {
        return uids(true);
    }

    /**
     * Found users UIDs
     */
    public MembersReSelect uids(boolean apply) {
        // uids and users are separate fields, so each one can be selected without the other.
        if(apply) {
            this._fields.add("uids");
            return this;
        }

        this._fields.remove("uids");
        return this;
    }

    /**
     * Found users
     */
    public MembersReSelect users() {
        return users(true);
    }

    /**
     * Found users
     */
    public MembersReSelect users(boolean apply) {
        if(apply) {
            this._fields.add("users");
            return this;
        }

        this._fields.remove("users");
        return this;
    }
}
