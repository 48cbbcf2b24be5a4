/*
 * Extends the base selection with item and sayItem. Its initializer runs after BaseSelect's, so _T
 * becomes 1254, the code Base.cast maps to Gallery, and structFields gains these two names after
 * the four base ones.
 */
package lv.zentabex.api.pigsort.select;

public class GallerySelect extends BaseSelect {

    {
        _T = 1254;
        _CL = "Pigsort__Gallery";
        structFields.add("item");
        structFields.add("sayItem");
    }

    public GallerySelect item() {
        return item(true);
    }

    public GallerySelect item(boolean state) {
        if (state) _fields.add("item");
        else _fields.remove("item");
        return this;
    }

    public GallerySelect sayItem() {
        return sayItem(true);
    }

    public GallerySelect sayItem(boolean state) {
        if (state) _fields.add("sayItem");
        else _fields.remove("sayItem");
        return this;
    }

    @Override
    public GallerySelect all() {
        super.all();
        return this;
    }

    @Override
    public GallerySelect all(boolean state) {
        super.all(state);
        return this;
    }

}
