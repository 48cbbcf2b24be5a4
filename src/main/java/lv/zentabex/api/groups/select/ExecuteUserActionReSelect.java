/*
 * Selects fields of an action reply, with two names recorded in structFields. member and ok each
 * toggle their name in _fields, and they return this so that calls chain, as in member().ok().
 */
package lv.zentabex.api.groups.select;

import lv.zentabex.api.ApiSelect;

public class ExecuteUserActionReSelect extends ApiSelect {
    public ExecuteUserActionReSelect() {
        _T = 3078;
        _CL = "Groups__ExecuteUserActionRe";
        structFields.add("member");
        structFields.add("ok");
    }

    public ExecuteUserActionReSelect member() {
        return member(true);
    }

    public ExecuteUserActionReSelect ok() {
        return ok(true);
    }

    public ExecuteUserActionReSelect member(boolean value) {
        if (value) {
            _fields.add("member");
        } else {
            _fields.remove("member");
        }
        return this;
    }

    /**
     * On false the name is removed, so ok(false) undoes an earlier ok() or all().
     */
    public ExecuteUserActionReSelect ok(boolean value) {
        if (value) {
            _fields.add("ok");
        } else {
            _fields.remove("ok");
        }
        return this;
    }

    /**
     * Both all overrides only return this as ExecuteUserActionReSelect after the base call.
     */
    @Override
    public ExecuteUserActionReSelect all() {
        super.all();
        return this;
    }

    @Override
    public ExecuteUserActionReSelect all(boolean value) {
        super.all(value);
        return this;
    }
}
