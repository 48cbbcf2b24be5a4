/*
 * Field selector for the users result. The constructor lists "users" as a structure field, and the
 * overrides of all return this typed as the subclass, so chaining keeps working.
 */
package lv.zentabex.api.special.jaunagarsa.select;

import lv.zentabex.api.ApiSelect;

public class GetUsersReSelect extends ApiSelect {

    @Override
    public GetUsersReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetUsersReSelect all(boolean enable) {
        super.all(enable);
        return this;
    }
    public GetUsersReSelect() {
        _T = 3009;
        _CL = "Special\\Jaunagarsa__GetUsersRe";

        structFields.add("users");
    }

    /**
     * Adds or removes "users" among the chosen fields.
     */
    public GetUsersReSelect users(boolean enable) {
        if(enable) {
            _fields.add("users");
        } else {
            _fields.remove("users");
        }
        return this;
    }
    public GetUsersReSelect users() {
        return users(true);
    }

}
