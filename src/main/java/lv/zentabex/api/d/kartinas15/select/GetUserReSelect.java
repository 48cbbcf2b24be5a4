/*
 * Chainable selector over the fields name and uid. The constructor registers both in structFields,
 * each field method adds or removes its name in _fields, and every method returns this, as in new
 * GetUserReSelect().name().uid(false).
 */
package lv.zentabex.api.d.kartinas15.select;

import lv.zentabex.api.ApiSelect;

/**
 * Selectable fields of GetUserRe.
 *
 */
public class GetUserReSelect extends ApiSelect {

    public GetUserReSelect() {
        _T = 1174;
        _CL = "D\\Kartinas15__GetUserRe";

        structFields.add("name");
        structFields.add("uid");
    }

    /**
     * name
     */
    public GetUserReSelect name() {
        return name(true);
    }

    /**
     * user_id
     */
    public GetUserReSelect uid() {
        return uid(true);
    }

    /**
     * name
     */
    public GetUserReSelect name(boolean flag) {
        if (flag) {
            _fields.add("name");
        } else {
            _fields.remove("name");
        }
        return this;
    }

    /**
     * user_id
     */
    public GetUserReSelect uid(boolean flag) {
        if (flag) {
            _fields.add("uid");
        } else {
            _fields.remove("uid");
        }
        return this;
    }

    @Override
    public GetUserReSelect all() {
        // Overridden only to return this as GetUserReSelect, so a chain can go on with name() or
        // uid().
        super.all();
        return this;
    }

    @Override
    public GetUserReSelect all(boolean flag) {
        super.all(flag);
        return this;
    }
}
