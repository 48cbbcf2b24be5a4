/*
 * Chains choices of which UserEvent fields to request, using the same scheme as the other
 * subclasses of UserSelect. Eight no-argument methods forward to their boolean forms with true.
 * Each boolean form adds or removes one name in the inherited _fields and returns this. The
 * constructor sets _T and _CL and registers the same eight names in structFields, and the all
 * overloads only narrow the return type to UserEventSelect.
 */
package lv.zentabex.api.users.select;

/**
 * Struct used to select fields of the UserEvent structure
 */
public class UserEventSelect extends UserSelect {
    
    /**
     * Each shorthand here is its boolean overload with true; for example, attendeesCount()
     * followed by attendeesCount(false) adds and then removes that name, so the chain ends with it
     * removed.
     */
    public UserEventSelect attendeesCount() { return attendeesCount(true); }
    
    public UserEventSelect attendeesFriendsCount() { return attendeesFriendsCount(true); }
    
    public UserEventSelect attendeesPreview() { return attendeesPreview(true); }
    
    public UserEventSelect interestedCount() { return interestedCount(true); }
    
    public UserEventSelect interestedFriendsCount() { return interestedFriendsCount(true); }
    
    public UserEventSelect interestedPreview() { return interestedPreview(true); }
    
    public UserEventSelect isAttending() { return isAttending(true); }
    
    public UserEventSelect membersFriendsCount() { return membersFriendsCount(true); }
    
    /**
     * true adds the name and returns early, false falls through to the remove; either way the same
     * instance comes back, so calls can be chained.
     */
    public UserEventSelect attendeesCount(boolean select) {
        if(select) {
            _fields.add("attendeesCount");
            return this;
        }
        _fields.remove("attendeesCount");
        return this;
    }

    public UserEventSelect attendeesFriendsCount(boolean select) {
        if(select) {
            _fields.add("attendeesFriendsCount");
            return this;
        }
        _fields.remove("attendeesFriendsCount");
        return this;
    }

    public UserEventSelect attendeesPreview(boolean select) {
        if(select) {
            _fields.add("attendeesPreview");
            return this;
        }
        _fields.remove("attendeesPreview");
        return this;
    }

    public UserEventSelect interestedCount(boolean select) {
        if(select) {
            _fields.add("interestedCount");
            return this;
        }
        _fields.remove("interestedCount");
        return this;
    }

    public UserEventSelect interestedFriendsCount(boolean select) {
        if(select) {
            _fields.add("interestedFriendsCount");
            return this;
        }
        _fields.remove("interestedFriendsCount");
        return this;
    }

    public UserEventSelect interestedPreview(boolean select) {
        if(select) {
            _fields.add("interestedPreview");
            return this;
        }
        _fields.remove("interestedPreview");
        return this;
    }

    public UserEventSelect isAttending(boolean select) {
        if(select) {
            _fields.add("isAttending");
            return this;
        }
        _fields.remove("isAttending");
        return this;
    }

    /**
     * Last toggle; membersFriendsCount is also the last name registered in the constructor.
     */
    public UserEventSelect membersFriendsCount(boolean select) {
        if(select) {
            _fields.add("membersFriendsCount");
            return this;
        }
        _fields.remove("membersFriendsCount");
        return this;
    }

    /**
     * Returns this rather than the result of super.all(), giving callers a UserEventSelect to keep
     * chaining on.
     */
    @Override
    public UserEventSelect all() {
        super.all();
        return this;
    }

    @Override
    public UserEventSelect all(boolean select) {
        super.all(select);
        return this;
    }
    
    /**
     * The base constructor runs first; this body then sets _T and _CL and registers the eight
     * names in the same order as the methods above.
     */
    public UserEventSelect() {
        this._T = 42;
        this._CL = "Users__UserEvent";
        this.structFields.add("attendeesCount");
        this.structFields.add("attendeesFriendsCount");
        this.structFields.add("attendeesPreview");
        this.structFields.add("interestedCount");
        this.structFields.add("interestedFriendsCount");
        this.structFields.add("interestedPreview");
        this.structFields.add("isAttending");
        this.structFields.add("membersFriendsCount");
    }
}
