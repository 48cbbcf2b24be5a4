/*
 * Field selector for the FollowingRe reply. Each builder method returns this so calls can chain,
 * and following(true/false) adds or removes the name "following" in _fields.
 */
package lv.zentabex.api.friends.select;

import lv.zentabex.api.ApiSelect;

/**
 * This class allows you to specify which fields will be included in the response
 */
public class FollowingReSelect extends ApiSelect {

    public FollowingReSelect() {
        this._T = 190;
        this._CL = "Friends__FollowingRe";
        structFields.add("following");
    }

    @Override
    public FollowingReSelect all() {
        super.all();
        return this;
    }

    @Override
    public FollowingReSelect all(boolean setTo) {
        super.all(setTo);
        return this;
    }

    public FollowingReSelect following() {
        return following(true);
    }

    /**
     * Passing false removes the name, which undoes an earlier following(). The no-argument form is
     * the same as following(true).
     */
    public FollowingReSelect following(boolean setTo) {
        if (setTo) {
            _fields.add("following");
        } else {
            _fields.remove("following");
        }
        return this;
    }
}
