/*
 * Field selector for post records that adds blog and item on top of BaseSelect's type toggle; the
 * no-arg methods call their boolean forms with true.
 */
package lv.zentabex.api.say.events.select;

public class PostSelect extends BaseSelect {
    public PostSelect blog()        { return blog(true); }

    public PostSelect item()        { return item(true); }

    public PostSelect blog(boolean yes)        { if(yes) _fields.add("blog");        else _fields.remove("blog");       return this; }
    public PostSelect item(boolean yes)        { if(yes) _fields.add("item");        else _fields.remove("item");       return this; }

    @Override
    public PostSelect all() {
        super.all();
        return this;
    }

    @Override
    public PostSelect all(boolean yes) {
        super.all(yes);
        return this;
    }

    public PostSelect() {
        // Same _t code that Base.cast maps to Post; the constructor also adds both field names to
        // structFields.
        _T = 503;
        _CL = "Say\\Events__Post";

        structFields.add("blog");
        structFields.add("item");
    }
}
