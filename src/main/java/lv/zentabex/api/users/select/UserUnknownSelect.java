/*
 * Reuses UserSelect's eleven field names unchanged, only retagging _T and _CL and narrowing the
 * return type of all().
 */
package lv.zentabex.api.users.select;

public class UserUnknownSelect extends UserSelect
{
    @Override
    public UserUnknownSelect all()
    {
        super.all();
        return this;
    }

    @Override
    public UserUnknownSelect all(boolean enable)
    {
        super.all(enable);
        return this;
    }


    {
        _T = 40;
        _CL = "Users__UserUnknown";
    }

}
