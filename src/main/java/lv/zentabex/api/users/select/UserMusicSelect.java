/*
 * Builds a chainable list of music-profile field names on top of the user fields from UserSelect.
 * Each flag method adds or removes one name in the inherited _fields. The instance initializer
 * retags the selector and appends the nine music names to structFields. The no-argument forms
 * delegate with true, and every form returns this.
 */
package lv.zentabex.api.users.select;

public class UserMusicSelect extends UserSelect
{
    /**
     * Shorthand for about(true); the other no-argument methods here follow the same pattern.
     */
    public UserMusicSelect about()
    {
        return about(true);
    }

    public UserMusicSelect fanPreview()
    {
        return fanPreview(true);
    }

    public UserMusicSelect fancount()
    {
        return fancount(true);
    }

    public UserMusicSelect fancountFriends()
    {
        return fancountFriends(true);
    }

    public UserMusicSelect genres()
    {
        return genres(true);
    }

    public UserMusicSelect homepage()
    {
        return homepage(true);
    }

    public UserMusicSelect isAdmin()
    {
        return isAdmin(true);
    }

    public UserMusicSelect isFan()
    {
        return isFan(true);
    }

    public UserMusicSelect location()
    {
        return location(true);
    }

    /**
     * With select true the name is added to _fields, and with false it is removed; the string
     * matches the structFields entry below. Returning this keeps the UserMusicSelect type, so new
     * UserMusicSelect().about().genres() compiles. An inherited call such as cover() returns
     * UserSelect, which ends access to the music methods in that chain.
     */
    public UserMusicSelect about(boolean select)
    {
        if (select)
        {
            _fields.add("about");
        }
        else
        {
            _fields.remove("about");
        }
        return this;
    }

    /**
     * The name is spelled "fanPreview" with a capital P, unlike "fancount" below; each method
     * writes only its own literal string.
     */
    public UserMusicSelect fanPreview(boolean select)
    {
        if (select)
        {
            _fields.add("fanPreview");
        }
        else
        {
            _fields.remove("fanPreview");
        }
        return this;
    }

    public UserMusicSelect fancount(boolean select)
    {
        if (select)
        {
            _fields.add("fancount");
        }
        else
        {
            _fields.remove("fancount");
        }
        return this;
    }

    public UserMusicSelect fancountFriends(boolean select)
    {
        if (select)
        {
            _fields.add("fancountFriends");
        }
        else
        {
            _fields.remove("fancountFriends");
        }
        return this;
    }

    public UserMusicSelect genres(boolean select)
    {
        if (select)
        {
            _fields.add("genres");
        }
        else
        {
            _fields.remove("genres");
        }
        return this;
    }

    public UserMusicSelect homepage(boolean select)
    {
        if (select)
        {
            _fields.add("homepage");
        }
        else
        {
            _fields.remove("homepage");
        }
        return this;
    }

    public UserMusicSelect isAdmin(boolean select)
    {
        if (select)
        {
            _fields.add("isAdmin");
        }
        else
        {
            _fields.remove("isAdmin");
        }
        return this;
    }

    public UserMusicSelect isFan(boolean select)
    {
        if (select)
        {
            _fields.add("isFan");
        }
        else
        {
            _fields.remove("isFan");
        }
        return this;
    }

    public UserMusicSelect location(boolean select)
    {
        if (select)
        {
            _fields.add("location");
        }
        else
        {
            _fields.remove("location");
        }
        return this;
    }

    /**
     * Delegates to the parent and returns this, so the result stays a UserMusicSelect for
     * chaining.
     */
    @Override
    public UserMusicSelect all()
    {
        super.all();
        return this;
    }

    @Override
    public UserMusicSelect all(boolean enable)
    {
        super.all(enable);
        return this;
    }


    {
        // This initializer runs after UserSelect's own initializer, so _T 44 and _CL
        // "Users__UserMusic" overwrite the parent's 18 and "Users__User".
        _T = 44;
        _CL = "Users__UserMusic";
    
        // These are appended after the parent's entries, so structFields holds the 11 user names
        // followed by these nine.
        structFields.add("about");
        structFields.add("fancount");
        structFields.add("fancountFriends");
        structFields.add("fanPreview");
        structFields.add("genres");
        structFields.add("homepage");
        structFields.add("isAdmin");
        structFields.add("isFan");
        structFields.add("location");
    }
}
