/*
 * Field selector for friends records that adds items and users to BaseSelect's type toggle; every
 * toggle edits _fields and returns this, so calls chain.
 */
package lv.zentabex.api.say.events.select;

public class FriendsSelect extends BaseSelect {
    public FriendsSelect items()        { return items(true); }

    public FriendsSelect users()        { return users(true); }

    public FriendsSelect items(boolean yes)         { if(yes) _fields.add("items");         else _fields.remove("items");       return this; }
    public FriendsSelect users(boolean yes)         { if(yes) _fields.add("users");         else _fields.remove("users");       return this; }

    @Override
    public FriendsSelect all() {
        super.all();
        return this;
    }

    @Override
    public FriendsSelect all(boolean yes) {
        super.all(yes);
        return this;
    }

    public FriendsSelect() {
        // Same _t code that Base.cast maps to Friends.
        _T = 568;
        _CL = "Say\\Events__Friends";

        structFields.add("items");
        structFields.add("users");
    }

}
