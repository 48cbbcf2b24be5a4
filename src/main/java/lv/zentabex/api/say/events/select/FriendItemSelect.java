/*
 * Field selector for friend-item records. Unlike the other selectors here, it extends ApiSelect
 * directly, so it has no type toggle. Each of commonFriends, friendsPreview and user adds its name
 * to _fields when passed true, removes it when passed false, and returns this.
 */
package lv.zentabex.api.say.events.select;

import lv.zentabex.api.ApiSelect;

public class FriendItemSelect extends ApiSelect {
    public FriendItemSelect commonFriends()        { return commonFriends(true); }
    public FriendItemSelect friendsPreview()       { return friendsPreview(true); }
    public FriendItemSelect user()                 { return user(true); }

    public FriendItemSelect commonFriends(boolean yes)  { if(yes) _fields.add("commonFriends");   else _fields.remove("commonFriends");   return this; }
    public FriendItemSelect friendsPreview(boolean yes) { if(yes) _fields.add("friendsPreview");  else _fields.remove("friendsPreview");  return this; }
    public FriendItemSelect user(boolean yes)           { if(yes) _fields.add("user");            else _fields.remove("user");            return this; }

    /**
     * Returns this as FriendItemSelect, so all() can start or continue a typed chain.
     */
    @Override
    public FriendItemSelect all() {
        super.all();
        return this;
    }

    @Override
    public FriendItemSelect all(boolean yes) {
        super.all(yes);
        return this;
    }

    public FriendItemSelect() {
        _T = 2249;
        _CL = "Say\\Events__FriendItem";

        structFields.add("commonFriends");
        structFields.add("friendsPreview");
        structFields.add("user");
    }
}
