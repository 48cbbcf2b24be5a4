/*
 * Lets a caller pick, by chained calls, which UserGroups fields a request returns. Each of the 27
 * no-argument methods forwards with true to its boolean overload. The boolean overload adds its
 * field name to the inherited _fields when true and removes it when false, always returning this.
 * The constructor sets _T and _CL for this class and registers the same 27 names in structFields,
 * and the all overloads delegate to UserSelect while keeping UserGroupsSelect as the returned
 * type.
 */
package lv.zentabex.api.users.select;

/**
 * Struct used to select fields of the UserGroups structure
 */
public class UserGroupsSelect extends UserSelect {
    
    /**
     * Each of these calls its boolean overload with true, so the short form and the true form
     * never differ in effect.
     */
    public UserGroupsSelect canDelete() { return canDelete(true); }
    
    /**
     * canInvite also exists on UserDefaultSelect; a call here changes only this object's _fields,
     * not any user selector.
     */
    public UserGroupsSelect canInvite() { return canInvite(true); }
    
    public UserGroupsSelect canLeave() { return canLeave(true); }
    
    public UserGroupsSelect canRead() { return canRead(true); }
    
    public UserGroupsSelect category() { return category(true); }
    
    public UserGroupsSelect categoryCaption() { return categoryCaption(true); }
    
    public UserGroupsSelect description() { return description(true); }
    
    public UserGroupsSelect groupType() { return groupType(true); }
    
    /**
     * The digits are part of the name in both the method and its literal, so is18plus must be
     * spelled exactly this way wherever it is matched.
     */
    public UserGroupsSelect is18plus() { return is18plus(true); }
    
    public UserGroupsSelect isAdmin() { return isAdmin(true); }
    
    public UserGroupsSelect isAuto() { return isAuto(true); }
    
    public UserGroupsSelect isGuest() { return isGuest(true); }
    
    public UserGroupsSelect isMember() { return isMember(true); }
    
    public UserGroupsSelect joinRule() { return joinRule(true); }
    
    public UserGroupsSelect membersCount() { return membersCount(true); }
    
    /**
     * Here the name is membersFriendCount, with Friend in the singular, unlike membersFriendsCount
     * in UserEventSelect; each class uses its own spelling in both the method and the constructor.
     */
    public UserGroupsSelect membersFriendCount() { return membersFriendCount(true); }
    
    public UserGroupsSelect membersPreview() { return membersPreview(true); }
    
    public UserGroupsSelect notificationsOff() { return notificationsOff(true); }
    
    public UserGroupsSelect owner() { return owner(true); }
    
    public UserGroupsSelect pendingCount() { return pendingCount(true); }
    
    public UserGroupsSelect pendingGalleries() { return pendingGalleries(true); }
    
    public UserGroupsSelect permissions() { return permissions(true); }
    
    public UserGroupsSelect rules() { return rules(true); }
    
    public UserGroupsSelect skin() { return skin(true); }
    
    public UserGroupsSelect status() { return status(true); }
    
    public UserGroupsSelect unseenTopics() { return unseenTopics(true); }
    
    public UserGroupsSelect warnings() { return warnings(true); }
    
    /**
     * Template for every boolean method below: true adds the literal and returns early, false
     * removes it, and no other state changes. Example: new
     * UserGroupsSelect().owner().rules().owner(false) adds owner, adds rules, then removes owner,
     * so rules is the one name from that chain still in _fields, and every call returns the same
     * object.
     */
    public UserGroupsSelect canDelete(boolean select) {
        if(select) {
            _fields.add("canDelete");
            return this;
        }
        // Runs only for false; no check is made that the name was added earlier.
        _fields.remove("canDelete");
        return this;
    }

    /**
     * From here to warnings(boolean), each method repeats the canDelete(boolean) body with only
     * the literal changed, so a change to that body has to be copied into each method.
     */
    public UserGroupsSelect canInvite(boolean select) {
        if(select) {
            _fields.add("canInvite");
            return this;
        }
        _fields.remove("canInvite");
        return this;
    }

    public UserGroupsSelect canLeave(boolean select) {
        if(select) {
            _fields.add("canLeave");
            return this;
        }
        _fields.remove("canLeave");
        return this;
    }

    public UserGroupsSelect canRead(boolean select) {
        if(select) {
            _fields.add("canRead");
            return this;
        }
        _fields.remove("canRead");
        return this;
    }

    public UserGroupsSelect category(boolean select) {
        if(select) {
            _fields.add("category");
            return this;
        }
        _fields.remove("category");
        return this;
    }

    public UserGroupsSelect categoryCaption(boolean select) {
        if(select) {
            _fields.add("categoryCaption");
            return this;
        }
        _fields.remove("categoryCaption");
        return this;
    }

    public UserGroupsSelect description(boolean select) {
        if(select) {
            _fields.add("description");
            return this;
        }
        _fields.remove("description");
        return this;
    }

    public UserGroupsSelect groupType(boolean select) {
        if(select) {
            _fields.add("groupType");
            return this;
        }
        _fields.remove("groupType");
        return this;
    }

    public UserGroupsSelect is18plus(boolean select) {
        if(select) {
            _fields.add("is18plus");
            return this;
        }
        _fields.remove("is18plus");
        return this;
    }

    public UserGroupsSelect isAdmin(boolean select) {
        if(select) {
            _fields.add("isAdmin");
            return this;
        }
        _fields.remove("isAdmin");
        return this;
    }

    public UserGroupsSelect isAuto(boolean select) {
        if(select) {
            _fields.add("isAuto");
            return this;
        }
        _fields.remove("isAuto");
        return this;
    }

    public UserGroupsSelect isGuest(boolean select) {
        if(select) {
            _fields.add("isGuest");
            return this;
        }
        _fields.remove("isGuest");
        return this;
    }

    public UserGroupsSelect isMember(boolean select) {
        if(select) {
            _fields.add("isMember");
            return this;
        }
        _fields.remove("isMember");
        return this;
    }

    public UserGroupsSelect joinRule(boolean select) {
        if(select) {
            _fields.add("joinRule");
            return this;
        }
        _fields.remove("joinRule");
        return this;
    }

    public UserGroupsSelect membersCount(boolean select) {
        if(select) {
            _fields.add("membersCount");
            return this;
        }
        _fields.remove("membersCount");
        return this;
    }

    public UserGroupsSelect membersFriendCount(boolean select) {
        if(select) {
            _fields.add("membersFriendCount");
            return this;
        }
        _fields.remove("membersFriendCount");
        return this;
    }

    public UserGroupsSelect membersPreview(boolean select) {
        if(select) {
            _fields.add("membersPreview");
            return this;
        }
        _fields.remove("membersPreview");
        return this;
    }

    public UserGroupsSelect notificationsOff(boolean select) {
        if(select) {
            _fields.add("notificationsOff");
            return this;
        }
        _fields.remove("notificationsOff");
        return this;
    }

    public UserGroupsSelect owner(boolean select) {
        if(select) {
            _fields.add("owner");
            return this;
        }
        _fields.remove("owner");
        return this;
    }

    public UserGroupsSelect pendingCount(boolean select) {
        if(select) {
            _fields.add("pendingCount");
            return this;
        }
        _fields.remove("pendingCount");
        return this;
    }

    public UserGroupsSelect pendingGalleries(boolean select) {
        if(select) {
            _fields.add("pendingGalleries");
            return this;
        }
        _fields.remove("pendingGalleries");
        return this;
    }

    public UserGroupsSelect permissions(boolean select) {
        if(select) {
            _fields.add("permissions");
            return this;
        }
        _fields.remove("permissions");
        return this;
    }

    public UserGroupsSelect rules(boolean select) {
        if(select) {
            _fields.add("rules");
            return this;
        }
        _fields.remove("rules");
        return this;
    }

    public UserGroupsSelect skin(boolean select) {
        if(select) {
            _fields.add("skin");
            return this;
        }
        _fields.remove("skin");
        return this;
    }

    public UserGroupsSelect status(boolean select) {
        if(select) {
            _fields.add("status");
            return this;
        }
        _fields.remove("status");
        return this;
    }

    public UserGroupsSelect unseenTopics(boolean select) {
        if(select) {
            _fields.add("unseenTopics");
            return this;
        }
        _fields.remove("unseenTopics");
        return this;
    }

    /**
     * Last toggle; warnings is also the last structFields entry, so the method list and the
     * registration list end on the same name.
     */
    public UserGroupsSelect warnings(boolean select) {
        if(select) {
            _fields.add("warnings");
            return this;
        }
        _fields.remove("warnings");
        return this;
    }

    /**
     * Narrows the return type to UserGroupsSelect; whatever super.all() returns is dropped and
     * this is returned.
     */
    @Override
    public UserGroupsSelect all() {
        super.all();
        return this;
    }

    /**
     * The boolean is passed through untouched; this override adds no behaviour of its own beyond
     * the return type.
     */
    @Override
    public UserGroupsSelect all(boolean select) {
        super.all(select);
        return this;
    }
    
    /**
     * The base constructor completes before this body, so the values set here replace anything
     * UserSelect left in _T and _CL, and structFields must already exist when the adds below run.
     */
    public UserGroupsSelect() {
        this._T = 43;
        this._CL = "Users__UserGroups";
        // 27 names, one for each field method and in the same order; canInvite is registered here
        // even though UserDefaultSelect adds the same string in its own constructor.
        this.structFields.add("canDelete");
        this.structFields.add("canInvite");
        this.structFields.add("canLeave");
        this.structFields.add("canRead");
        this.structFields.add("category");
        this.structFields.add("categoryCaption");
        this.structFields.add("description");
        this.structFields.add("groupType");
        this.structFields.add("is18plus");
        this.structFields.add("isAdmin");
        this.structFields.add("isAuto");
        this.structFields.add("isGuest");
        this.structFields.add("isMember");
        this.structFields.add("joinRule");
        this.structFields.add("membersCount");
        this.structFields.add("membersFriendCount");
        this.structFields.add("membersPreview");
        this.structFields.add("notificationsOff");
        this.structFields.add("owner");
        this.structFields.add("pendingCount");
        this.structFields.add("pendingGalleries");
        this.structFields.add("permissions");
        this.structFields.add("rules");
        this.structFields.add("skin");
        this.structFields.add("status");
        this.structFields.add("unseenTopics");
        // No method in this class adds to or removes from structFields after this point; _fields
        // is the only collection the field methods change.
        this.structFields.add("warnings");
    }
}
