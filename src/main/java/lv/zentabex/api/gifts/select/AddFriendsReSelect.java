/*
 * Keeps a selection of field names on state inherited from ApiSelect: users() and users(boolean)
 * add or remove "users" in _fields, and the constructor records the same name in structFields.
 */
package lv.zentabex.api.gifts.select;

import lv.zentabex.api.ApiSelect;

public class AddFriendsReSelect extends ApiSelect {
    public AddFriendsReSelect users() {
        return users(true);
    }

    /**
     * Both paths return this, so users().users(false) chains and leaves "users" removed.
     */
    public AddFriendsReSelect users(boolean select) {
        if (select) {
            _fields.add("users");
        } else {
            _fields.remove("users");
        }
        return this;
    }

    @Override
    public AddFriendsReSelect all() {
        super.all();
        return this;
    }

    @Override
    public AddFriendsReSelect all(boolean select) {
        super.all(select);
        return this;
    }

    public AddFriendsReSelect() {
        _T = 408;
        _CL = "Gifts__AddFriendsRe";

        structFields.add("users");
    }
}
