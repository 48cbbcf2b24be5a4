/*
 * Extends the base selection with the item and sayItem fields of the Blogs record. Its initializer
 * runs after BaseSelect's, so structFields holds the four base names plus these two, and _T
 * becomes 2804, the same code as the Blogs struct.
 */
package lv.zentabex.api.pigsort.select;

public class BlogsSelect extends BaseSelect {

    {
        _T = 2804;
        _CL = "Pigsort__Blogs";
        structFields.add("item");
        structFields.add("sayItem");
    }

    public BlogsSelect item() {
        return item(true);
    }

    public BlogsSelect item(boolean state) {
        if (state) _fields.add("item");
        else _fields.remove("item");
        return this;
    }

    public BlogsSelect sayItem() {
        return sayItem(true);
    }

    public BlogsSelect sayItem(boolean state) {
        if (state) _fields.add("sayItem");
        else _fields.remove("sayItem");
        return this;
    }

    @Override
    public BlogsSelect all() {
        super.all();
        return this;
    }

    @Override
    public BlogsSelect all(boolean state) {
        super.all(state);
        return this;
    }

}
