/*
 * Extends the user field selector with one extra flag, isAdmin, and its initializer retags the
 * selector with _T 2559 and _CL "Users__UserSayhl" after UserSelect's initializer has run.
 */
package lv.zentabex.api.users.select;

public class UserSayhlSelect extends UserSelect
{
    public UserSayhlSelect isAdmin()
    {
        return isAdmin(true);
    }

    public UserSayhlSelect isAdmin(boolean select)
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

    @Override
    public UserSayhlSelect all()
    {
        super.all();
        return this;
    }

    @Override
    public UserSayhlSelect all(boolean enable)
    {
        super.all(enable);
        return this;
    }


    {
        _T = 2559;
        _CL = "Users__UserSayhl";
    
        // Appended after UserSelect's eleven names.
        structFields.add("isAdmin");
    }

}
