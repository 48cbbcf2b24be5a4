/*
 * Builds a field selection with a single toggle, users, for the GetMoreRe reply: users(true) adds
 * the name to _fields, users(false) removes it, and the initializer registers the same name in
 * structFields.
 */
package lv.zentabex.api.d.stats2015.select;

import lv.zentabex.api.ApiSelect;

public class GetMoreReSelect extends ApiSelect {
    public GetMoreReSelect users() {
        return users(true);
    }

    public GetMoreReSelect users(boolean updateValue) {
        if (updateValue) {
            _fields.add("users");
        } else {
            _fields.remove("users");
        }

        return this;
    }


    /**
     * Returning this with the subclass type lets a chain such as all().users(false) compile.
     */
    @Override
    public GetMoreReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetMoreReSelect all(boolean updateValue) {
        super.all(updateValue);
        return this;
    }

    {
        _T = 1114;
        _CL = "D\\Stats2015__GetMoreRe";

        structFields.add("users");
    }
}
