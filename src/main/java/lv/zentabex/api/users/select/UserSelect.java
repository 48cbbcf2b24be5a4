/*
 * Collects which user fields to request. Each flag method adds or removes its name in the _fields
 * inherited from ApiSelect and returns this for chaining. The no-argument forms call the boolean
 * form with true, and all() delegates to ApiSelect. The instance initializer sets _T and _CL and
 * lists the eleven selectable names in structFields, which the UserMusic, UserSayhl and
 * UserUnknown selectors extend.
 */
package lv.zentabex.api.users.select;

import lv.zentabex.api.ApiSelect;

public class UserSelect extends ApiSelect
{
    /**
     * Shorthand for cover(true); each no-argument method below delegates to its boolean form the
     * same way.
     */
    public UserSelect cover()
    {
        return cover(true);
    }

    public UserSelect deleted()
    {
        return deleted(true);
    }

    public UserSelect hasImage()
    {
        return hasImage(true);
    }

    public UserSelect id()
    {
        return id(true);
    }

    public UserSelect image()
    {
        return image(true);
    }

    public UserSelect name()
    {
        return name(true);
    }

    public UserSelect title()
    {
        return title(true);
    }

    public UserSelect type()
    {
        return type(true);
    }

    public UserSelect url()
    {
        return url(true);
    }

    public UserSelect urlFull()
    {
        return urlFull(true);
    }

    public UserSelect visibleInProfile()
    {
        return visibleInProfile(true);
    }

    /**
     * Adds "cover" to _fields when select is true and removes it when false, so
     * cover(true).cover(false) leaves the name out again. The return type is UserSelect, so a
     * subclass that calls this method mid-chain gets back a UserSelect and loses access to its own
     * methods.
     */
    public UserSelect cover(boolean select)
    {
        if (select)
        {
            _fields.add("cover");
        }
        else
        {
            _fields.remove("cover");
        }
        return this;
    }

    public UserSelect deleted(boolean select)
    {
        if (select)
        {
            _fields.add("deleted");
        }
        else
        {
            _fields.remove("deleted");
        }
        return this;
    }

    public UserSelect hasImage(boolean select)
    {
        if (select)
        {
            _fields.add("hasImage");
        }
        else
        {
            _fields.remove("hasImage");
        }
        return this;
    }

    /**
     * Field names are literal strings that match the structFields entries in the initializer, so
     * renaming one side means renaming the other.
     */
    public UserSelect id(boolean select)
    {
        if (select)
        {
            _fields.add("id");
        }
        else
        {
            _fields.remove("id");
        }
        return this;
    }

    public UserSelect image(boolean select)
    {
        if (select)
        {
            _fields.add("image");
        }
        else
        {
            _fields.remove("image");
        }
        return this;
    }

    public UserSelect name(boolean select)
    {
        if (select)
        {
            _fields.add("name");
        }
        else
        {
            _fields.remove("name");
        }
        return this;
    }

    public UserSelect title(boolean select)
    {
        if (select)
        {
            _fields.add("title");
        }
        else
        {
            _fields.remove("title");
        }
        return this;
    }

    public UserSelect type(boolean select)
    {
        if (select)
        {
            _fields.add("type");
        }
        else
        {
            _fields.remove("type");
        }
        return this;
    }

    public UserSelect url(boolean select)
    {
        if (select)
        {
            _fields.add("url");
        }
        else
        {
            _fields.remove("url");
        }
        return this;
    }

    public UserSelect urlFull(boolean select)
    {
        if (select)
        {
            _fields.add("urlFull");
        }
        else
        {
            _fields.remove("urlFull");
        }
        return this;
    }

    public UserSelect visibleInProfile(boolean select)
    {
        if (select)
        {
            _fields.add("visibleInProfile");
        }
        else
        {
            _fields.remove("visibleInProfile");
        }
        return this;
    }

    /**
     * This covariant override calls ApiSelect.all and returns this typed as UserSelect, so
     * chaining continues on this class.
     */
    @Override
    public UserSelect all()
    {
        super.all();
        return this;
    }

    @Override
    public UserSelect all(boolean enable)
    {
        super.all(enable);
        return this;
    }


    {
        // This instance initializer runs during construction, before any constructor body.
        // Subclass initializers run after it, so they can overwrite _T and _CL and append to
        // structFields.
        _T = 18;
        _CL = "Users__User";
    
        structFields.add("cover");
        structFields.add("deleted");
        structFields.add("hasImage");
        structFields.add("id");
        structFields.add("image");
        structFields.add("name");
        structFields.add("title");
        structFields.add("type");
        structFields.add("url");
        structFields.add("urlFull");
        structFields.add("visibleInProfile");
    }

}
