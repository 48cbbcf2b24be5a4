/*
 * Chooses which fields of a members list are requested. structFields names the four fields the
 * list type has. Each selector adds its name to _fields, or removes it when given false, and
 * returns this for chaining, as in new MembersListSelect().users().pg(). Both all overloads hand
 * the work to the base class and only narrow the return type.
 */
package lv.zentabex.api.groupsold.select;

import lv.zentabex.api.ApiSelect;

public class MembersListSelect extends ApiSelect {
    //Init
    public MembersListSelect() {
        // Set initial values
        _T = 1460;
        _CL = "Groupsold__MembersList";

        structFields.add("count");
        structFields.add("pg");
        structFields.add("pgs");
        structFields.add("users");
    }

    //Define selectors
    public MembersListSelect count() {
        return count(true);
    }
    public MembersListSelect pg() {
        return pg(true);
    }
    public MembersListSelect pgs() {
        return pgs(true);
    }
    public MembersListSelect users() {
        return users(true);
    }

    public MembersListSelect count(boolean value) {
        if (value) {
            _fields.add("count");
        } else {
            _fields.remove("count");
        }

        return this;
    }
    public MembersListSelect pg(boolean value) {
        if (value) {
            _fields.add("pg");
        } else {
            _fields.remove("pg");
        }

        return this;
    }
    public MembersListSelect pgs(boolean value) {
        if (value) {
            _fields.add("pgs");
        } else {
            _fields.remove("pgs");
        }

        return this;
    }
    /**
     * Passing true adds "users" to _fields, and passing false takes it out; the other three
     * selectors follow the same pattern.
     */
    public MembersListSelect users(boolean value) {
        if (value) {
            _fields.add("users");
        } else {
            _fields.remove("users");
        }

        return this;
    }

    @Override
    public MembersListSelect all() {
        super.all();
        
        return this;
    }

    /**
     * Overridden so that a chain like all(false).count() still returns a MembersListSelect.
     */
    @Override
    public MembersListSelect all(boolean value) {
        super.all(value);
        
        return this;
    }

}
