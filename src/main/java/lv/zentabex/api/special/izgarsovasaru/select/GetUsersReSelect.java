/*
 * Chooses which fields of a users-result structure a request returns. The constructor registers
 * "users" as a structure field, and each setter returns this so that calls chain.
 */
package lv.zentabex.api.special.izgarsovasaru.select;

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
        _T = 3156;
        _CL = "Special\\Izgarsovasaru__GetUsersRe";

        structFields.add("users");
    }

    /**
     * True adds "users" to the chosen fields and false removes it; users() is shorthand for true.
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
