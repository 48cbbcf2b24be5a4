/*
 * Builds a field selection for UsersRe replies, with type code 313, registering four field names.
 * Each name has a no-arg adder and a boolean add-or-remove method on _fields; all methods return
 * this for chaining.
 */
package lv.zentabex.api.like.select;

import lv.zentabex.api.ApiSelect;

public class UsersReSelect extends ApiSelect {

    public UsersReSelect() {
        this._T = 313;
        this._CL = "Like__UsersRe";

        structFields.add("count");
        structFields.add("pg");
        structFields.add("pgs");
        structFields.add("users");
    }

    /**
     * Same as pg(true), pgs(true) and so on for the no-arg forms: each one adds its name.
     */
    public UsersReSelect count() {
        return count(true);
    }

    public UsersReSelect pg() {
        return pg(true);
    }

    public UsersReSelect pgs() {
        return pgs(true);
    }

    public UsersReSelect users() {
        return users(true);
    }

    /**
     * false removes only this name from _fields and leaves any others already chosen.
     */
    public UsersReSelect count(boolean value) {
        if (value) {
            _fields.add("count");
        } else {
            _fields.remove("count");
        }
        return this;
    }

    public UsersReSelect pg(boolean value) {
        if (value) {
            _fields.add("pg");
        } else {
            _fields.remove("pg");
        }
        return this;
    }

    public UsersReSelect pgs(boolean value) {
        if (value) {
            _fields.add("pgs");
        } else {
            _fields.remove("pgs");
        }
        return this;
    }

    public UsersReSelect users(boolean value) {
        if (value) {
            _fields.add("users");
        } else {
            _fields.remove("users");
        }
        return this;
    }

    /**
     * Both all overloads call ApiSelect and return this as UsersReSelect, so a chain can continue
     * with count, pg, pgs or users.
     */
    @Override
    public UsersReSelect all() {
        super.all();
        return this;
    }

    @Override
    public UsersReSelect all(boolean value) {
        super.all(value);
        return this;
    }
}
