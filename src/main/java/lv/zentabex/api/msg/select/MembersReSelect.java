/*
 * Builds a field selection with two toggles, "count" and "users". Each setter adds its name to the
 * inherited _fields or removes it, then returns this. The constructor sets _T and _CL and lists
 * both names in structFields.
 */
package lv.zentabex.api.msg.select;

import lv.zentabex.api.ApiSelect;

public class MembersReSelect extends ApiSelect {

    public MembersReSelect count() {
        return count(true);
    }

    public MembersReSelect users() {
        return users(true);
    }

    public MembersReSelect count(boolean count) {
        if (count) {
            _fields.add("count");
        } else {
            _fields.remove("count");
        }
        return this;
    }

    public MembersReSelect users(boolean users) {
        if (users) {
            _fields.add("users");
        } else {
            _fields.remove("users");
        }
        return this;
    }

    @Override
    public MembersReSelect all() {
        super.all();
        return this;
    }

    /**
     * This override returns this as MembersReSelect, so all(true).users(false) still compiles.
     */
    @Override
    public MembersReSelect all(boolean all) {
        super.all(all);
        return this;
    }

    public MembersReSelect() {
        this._T = 187;
        this._CL = "Msg__MembersRe";
        this.structFields.add("count");
        this.structFields.add("users");
    }
}
