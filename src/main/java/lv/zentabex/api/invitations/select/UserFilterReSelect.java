/*
 * Builds a field selection for the type-1209 "Invitations__UserFilterRe" struct, whose two fields
 * are count and users; structFields lists both, and the chainable methods add them to _fields or
 * remove them from it.
 */
package lv.zentabex.api.invitations.select;

import lv.zentabex.api.ApiSelect;

public class UserFilterReSelect extends ApiSelect {

    public UserFilterReSelect() {
        _T = 1209;
        _CL = "Invitations__UserFilterRe";
        structFields.add("count");
        structFields.add("users");
    }

    public UserFilterReSelect count() {return count(true);}
    public UserFilterReSelect users() {return users(true);}

    public UserFilterReSelect count(boolean enable) {
        if(enable) {
            _fields.add("count");
            return this;
        }
        _fields.remove("count");
        return this;
    }

    public UserFilterReSelect users(boolean enable) {
        if(enable) {
            _fields.add("users");
            return this;
        }
        _fields.remove("users");
        return this;
    }

    /**
     * Narrows the return type so that a chain can go on with count or users after all.
     */
    @Override
    public UserFilterReSelect all() {
        super.all();
        return this;
    }

    @Override
    public UserFilterReSelect all(boolean enable) {
        super.all(enable);
        return this;
    }

}
