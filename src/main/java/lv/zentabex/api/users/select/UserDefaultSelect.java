/*
 * Builds, by chained calls, the set of UserDefault field names a request should select. Each
 * no-argument field method forwards to its boolean twin with true. The boolean method adds its
 * name to the inherited _fields when true, removes it when false, and returns this. The
 * constructor records the full list of field names in the inherited structFields. The all
 * overloads pass through to the base class but keep UserDefaultSelect as the return type, so a
 * chain such as new UserDefaultSelect().all().age(false) stays typed as this class throughout.
 */
package lv.zentabex.api.users.select;

/**
 * Struct used to select fields of the UserDefault structure
 */
public class UserDefaultSelect extends UserSelect {
    
    /**
     * Each no-argument field method from here to vname() is its boolean overload called with true,
     * so age() and age(true) leave _fields in the same state.
     */
    public UserDefaultSelect age() { return age(true); }
    
    public UserDefaultSelect akname() { return akname(true); }
    
    public UserDefaultSelect aktitle() { return aktitle(true); }
    
    /**
     * birthDate and birthday are separate names with separate entries, so selecting one does not
     * select the other; the same holds for nameDate, nameday and isNameday further down.
     */
    public UserDefaultSelect birthDate() { return birthDate(true); }
    
    public UserDefaultSelect birthday() { return birthday(true); }
    
    public UserDefaultSelect canChat() { return canChat(true); }
    
    /**
     * canInvite here changes only this object's _fields; UserGroupsSelect has a method of the same
     * name, which is a member of a sibling class and does not touch this one.
     */
    public UserDefaultSelect canInvite() { return canInvite(true); }
    
    public UserDefaultSelect canWave() { return canWave(true); }
    
    public UserDefaultSelect city() { return city(true); }
    
    public UserDefaultSelect commonFriends() { return commonFriends(true); }
    
    public UserDefaultSelect datname() { return datname(true); }
    
    public UserDefaultSelect dattitle() { return dattitle(true); }
    
    public UserDefaultSelect friendsCount() { return friendsCount(true); }
    
    public UserDefaultSelect genname() { return genname(true); }
    
    /**
     * The is-prefixed names keep the prefix in the stored string, so isBirthday and birthday are
     * two distinct entries.
     */
    public UserDefaultSelect isBirthday() { return isBirthday(true); }
    
    public UserDefaultSelect isFavorite() { return isFavorite(true); }
    
    public UserDefaultSelect isFriend() { return isFriend(true); }
    
    public UserDefaultSelect isInvisible() { return isInvisible(true); }
    
    public UserDefaultSelect isInvited() { return isInvited(true); }
    
    public UserDefaultSelect isNameday() { return isNameday(true); }
    
    public UserDefaultSelect isVerified() { return isVerified(true); }
    
    public UserDefaultSelect lang() { return lang(true); }
    
    /**
     * lastOnlineEnv and lastSeen are adjacent but independent; turning one on or off leaves the
     * other as it was.
     */
    public UserDefaultSelect lastOnlineEnv() { return lastOnlineEnv(true); }
    
    public UserDefaultSelect lastSeen() { return lastSeen(true); }
    
    public UserDefaultSelect lokname() { return lokname(true); }
    
    public UserDefaultSelect nameDate() { return nameDate(true); }
    
    public UserDefaultSelect nameday() { return nameday(true); }
    
    public UserDefaultSelect nickname() { return nickname(true); }
    
    public UserDefaultSelect online() { return online(true); }
    
    public UserDefaultSelect relationshipStatus() { return relationshipStatus(true); }
    
    public UserDefaultSelect sex() { return sex(true); }
    
    public UserDefaultSelect showAge() { return showAge(true); }
    
    public UserDefaultSelect showBirthday() { return showBirthday(true); }
    
    public UserDefaultSelect surname() { return surname(true); }
    
    public UserDefaultSelect unseenPosts() { return unseenPosts(true); }
    
    /**
     * Last of the no-argument shorthands; from here on each method takes the boolean and makes the
     * change to _fields itself.
     */
    public UserDefaultSelect vname() { return vname(true); }
    
    /**
     * Template for every boolean field method in this class: true adds the literal name and
     * returns at once, so the remove below runs only for false, and both branches return this so
     * calls can chain. Example: new UserDefaultSelect().age().city().age(false) makes three calls
     * on one object (add age, add city, remove age), so of the names this chain touched only city
     * is still in _fields.
     */
    public UserDefaultSelect age(boolean select) {
        if(select) {
            // The literal must match the age entry the constructor puts in structFields; renaming
            // one without the other leaves the two lists out of step.
            _fields.add("age");
            return this;
        }
        // Reached only when select is false; no check of _fields is made first, so this same
        // remove call runs whether or not age was added earlier.
        _fields.remove("age");
        return this;
    }

    public UserDefaultSelect akname(boolean select) {
        if(select) {
            _fields.add("akname");
            return this;
        }
        _fields.remove("akname");
        return this;
    }

    public UserDefaultSelect aktitle(boolean select) {
        if(select) {
            _fields.add("aktitle");
            return this;
        }
        _fields.remove("aktitle");
        return this;
    }
    
    /**
     * The capital D matters: "birthDate" and "birthday" differ only in spelling, and each method
     * writes its own literal.
     */
    public UserDefaultSelect birthDate(boolean select) {
        if(select) {
            _fields.add("birthDate");
            return this;
        }
        _fields.remove("birthDate");
        return this;
    }
    
    public UserDefaultSelect birthday(boolean select) {
        if(select) {
            _fields.add("birthday");
            return this;
        }
        _fields.remove("birthday");
        return this;
    }

    /**
     * From here through vname(boolean), every method repeats the age(boolean) body with only the
     * literal changed, so a change to that body has to be copied into each method.
     */
    public UserDefaultSelect canChat(boolean select) {
        if(select) {
            _fields.add("canChat");
            return this;
        }
        _fields.remove("canChat");
        return this;
    }

    public UserDefaultSelect canInvite(boolean select) {
        if(select) {
            _fields.add("canInvite");
            return this;
        }
        _fields.remove("canInvite");
        return this;
    }

    public UserDefaultSelect canWave(boolean select) {
        if(select) {
            _fields.add("canWave");
            return this;
        }
        _fields.remove("canWave");
        return this;
    }

    public UserDefaultSelect city(boolean select) {
        if(select) {
            _fields.add("city");
            return this;
        }
        _fields.remove("city");
        return this;
    }

    public UserDefaultSelect commonFriends(boolean select) {
        if(select) {
            _fields.add("commonFriends");
            return this;
        }
        _fields.remove("commonFriends");
        return this;
    }

    public UserDefaultSelect datname(boolean select) {
        if(select) {
            _fields.add("datname");
            return this;
        }
        _fields.remove("datname");
        return this;
    }

    public UserDefaultSelect dattitle(boolean select) {
        if(select) {
            _fields.add("dattitle");
            return this;
        }
        _fields.remove("dattitle");
        return this;
    }

    public UserDefaultSelect friendsCount(boolean select) {
        if(select) {
            _fields.add("friendsCount");
            return this;
        }
        _fields.remove("friendsCount");
        return this;
    }

    public UserDefaultSelect genname(boolean select) {
        if(select) {
            _fields.add("genname");
            return this;
        }
        _fields.remove("genname");
        return this;
    }

    public UserDefaultSelect isBirthday(boolean select) {
        if(select) {
            _fields.add("isBirthday");
            return this;
        }
        _fields.remove("isBirthday");
        return this;
    }

    public UserDefaultSelect isFavorite(boolean select) {
        if(select) {
            _fields.add("isFavorite");
            return this;
        }
        _fields.remove("isFavorite");
        return this;
    }

    public UserDefaultSelect isFriend(boolean select) {
        if(select) {
            _fields.add("isFriend");
            return this;
        }
        _fields.remove("isFriend");
        return this;
    }

    public UserDefaultSelect isInvisible(boolean select) {
        if(select) {
            _fields.add("isInvisible");
            return this;
        }
        _fields.remove("isInvisible");
        return this;
    }

    public UserDefaultSelect isInvited(boolean select) {
        if(select) {
            _fields.add("isInvited");
            return this;
        }
        _fields.remove("isInvited");
        return this;
    }

    public UserDefaultSelect isNameday(boolean select) {
        if(select) {
            _fields.add("isNameday");
            return this;
        }
        _fields.remove("isNameday");
        return this;
    }

    public UserDefaultSelect isVerified(boolean select) {
        if(select) {
            _fields.add("isVerified");
            return this;
        }
        _fields.remove("isVerified");
        return this;
    }

    public UserDefaultSelect lang(boolean select) {
        if(select) {
            _fields.add("lang");
            return this;
        }
        _fields.remove("lang");
        return this;
    }

    public UserDefaultSelect lastOnlineEnv(boolean select) {
        if(select) {
            _fields.add("lastOnlineEnv");
            return this;
        }
        _fields.remove("lastOnlineEnv");
        return this;
    }

    public UserDefaultSelect lastSeen(boolean select) {
        if(select) {
            _fields.add("lastSeen");
            return this;
        }
        _fields.remove("lastSeen");
        return this;
    }

    public UserDefaultSelect lokname(boolean select) {
        if(select) {
            _fields.add("lokname");
            return this;
        }
        _fields.remove("lokname");
        return this;
    }

    /**
     * nameDate is camel-cased while nameday below is not; both are distinct strings in _fields and
     * in structFields, so the exact case matters when adding or renaming a field.
     */
    public UserDefaultSelect nameDate(boolean select) {
        if(select) {
            _fields.add("nameDate");
            return this;
        }
        _fields.remove("nameDate");
        return this;
    }

    public UserDefaultSelect nameday(boolean select) {
        if(select) {
            _fields.add("nameday");
            return this;
        }
        _fields.remove("nameday");
        return this;
    }

    public UserDefaultSelect nickname(boolean select) {
        if(select) {
            _fields.add("nickname");
            return this;
        }
        _fields.remove("nickname");
        return this;
    }

    public UserDefaultSelect online(boolean select) {
        if(select) {
            _fields.add("online");
            return this;
        }
        _fields.remove("online");
        return this;
    }

    public UserDefaultSelect relationshipStatus(boolean select) {
        if(select) {
            _fields.add("relationshipStatus");
            return this;
        }
        _fields.remove("relationshipStatus");
        return this;
    }

    public UserDefaultSelect sex(boolean select) {
        if(select) {
            _fields.add("sex");
            return this;
        }
        _fields.remove("sex");
        return this;
    }

    public UserDefaultSelect showAge(boolean select) {
        if(select) {
            _fields.add("showAge");
            return this;
        }
        _fields.remove("showAge");
        return this;
    }

    public UserDefaultSelect showBirthday(boolean select) {
        if(select) {
            _fields.add("showBirthday");
            return this;
        }
        _fields.remove("showBirthday");
        return this;
    }

    public UserDefaultSelect surname(boolean select) {
        if(select) {
            _fields.add("surname");
            return this;
        }
        _fields.remove("surname");
        return this;
    }

    public UserDefaultSelect unseenPosts(boolean select) {
        if(select) {
            _fields.add("unseenPosts");
            return this;
        }
        _fields.remove("unseenPosts");
        return this;
    }

    /**
     * Last field toggle; its literal matches the final structFields entry added in the
     * constructor.
     */
    public UserDefaultSelect vname(boolean select) {
        if(select) {
            _fields.add("vname");
            return this;
        }
        _fields.remove("vname");
        return this;
    }

    /**
     * Overridden only to narrow the return type: it delegates to super.all(), ignores whatever
     * that returns, and returns this so a chain can go on with this class's field methods.
     */
    @Override
    public UserDefaultSelect all() {
        super.all();
        return this;
    }

    /**
     * The same narrowing for the boolean form; select is passed through unchanged, so this
     * override adds nothing beyond the return type.
     */
    @Override
    public UserDefaultSelect all(boolean select) {
        super.all(select);
        return this;
    }
    
    /**
     * Java runs the UserSelect constructor before this body, so the assignments below replace
     * whatever the base left in _T and _CL. structFields is used here without a null check, so it
     * must already exist by the time the adds run.
     */
    public UserDefaultSelect() {
        // _T and _CL are set before any structFields entry is added; each sibling select class
        // assigns its own values here.
        this._T = 23;
        this._CL = "Users__UserDefault";
        // There is one entry for each field method above, with the same spelling and in the same
        // alphabetical order, 36 names in all; keep a new toggle pair and its line here in step.
        this.structFields.add("age");
        this.structFields.add("akname");
        this.structFields.add("aktitle");
        this.structFields.add("birthDate");
        this.structFields.add("birthday");
        this.structFields.add("canChat");
        this.structFields.add("canInvite");
        this.structFields.add("canWave");
        this.structFields.add("city");
        this.structFields.add("commonFriends");
        this.structFields.add("datname");
        this.structFields.add("dattitle");
        this.structFields.add("friendsCount");
        this.structFields.add("genname");
        this.structFields.add("isBirthday");
        this.structFields.add("isFavorite");
        this.structFields.add("isFriend");
        this.structFields.add("isInvisible");
        this.structFields.add("isInvited");
        this.structFields.add("isNameday");
        this.structFields.add("isVerified");
        this.structFields.add("lang");
        this.structFields.add("lastOnlineEnv");
        this.structFields.add("lastSeen");
        this.structFields.add("lokname");
        this.structFields.add("nameDate");
        this.structFields.add("nameday");
        this.structFields.add("nickname");
        this.structFields.add("online");
        this.structFields.add("relationshipStatus");
        this.structFields.add("sex");
        this.structFields.add("showAge");
        this.structFields.add("showBirthday");
        this.structFields.add("surname");
        this.structFields.add("unseenPosts");
        // Last of the 36 registrations; no method in this class touches structFields after this
        // point, and the field methods change only _fields.
        this.structFields.add("vname");
    }
}
