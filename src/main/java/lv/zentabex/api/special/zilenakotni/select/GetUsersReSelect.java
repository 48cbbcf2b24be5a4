/*
 * Fluent field selector for the GetUsersRe struct (type 2672). Each toggle edits the inherited
 * _fields set and returns this, so calls can be chained. Its only named field is users, which is
 * also listed in structFields.
 */
package lv.zentabex.api.special.zilenakotni.select;

import lv.zentabex.api.ApiSelect;

public class GetUsersReSelect extends ApiSelect {

    public GetUsersReSelect() {
        _T = 2672;
        _CL = "Special\\Zilenakotni__GetUsersRe";
        structFields.add("users");
    }

    public GetUsersReSelect users() {
        return users(true);
    }

    /**
     * get=true adds "users" to _fields and get=false removes it. Repeating either call changes
     * nothing more.
     */
    public GetUsersReSelect users(boolean get) {
        if (get) {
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
    public GetUsersReSelect all(boolean get) {
        super.all(get);
        return this;
    }

}
