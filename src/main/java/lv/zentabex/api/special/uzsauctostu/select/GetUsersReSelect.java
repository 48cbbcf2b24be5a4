/*
 * Builds the set of GetUsersRe field names to request; each method edits the inherited _fields and
 * returns this so calls can chain, e.g. new GetUsersReSelect().all().users(false).
 */
package lv.zentabex.api.special.uzsauctostu.select;

import lv.zentabex.api.ApiSelect;

public class GetUsersReSelect extends ApiSelect {

    public GetUsersReSelect users() {
        return users(true);
    }

    public GetUsersReSelect users(boolean f) {
        if (f) {
            _fields.add("users");
        } else {
            _fields.remove("users");
        }
        return this;
    }


    @Override
    public GetUsersReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetUsersReSelect all(boolean f) {
        super.all(f);
        return this;
    }

    public GetUsersReSelect() {
        _T          = 2630;
        _CL = "Special\\Uzsauctostu__GetUsersRe";

        // Registers users among this struct's field names in structFields.
        structFields.add("users");
    }
}
