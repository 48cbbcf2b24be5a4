/*
 * Builds a field selection with two toggles, total and users, each adding its name to _fields on
 * true, removing it on false, and returning this. The names match those in ProfileViewersSelect,
 * and only the _T and _CL values set in the initializer differ.
 */
package lv.zentabex.api.d.stats2015.select;

import lv.zentabex.api.ApiSelect;

public class ImageViewersSelect extends ApiSelect {
    public ImageViewersSelect total() {
        return total(true);
    }

    public ImageViewersSelect users() {
        return users(true);
    }

    public ImageViewersSelect total(boolean updateValue) {
        if (updateValue) {
            _fields.add("total");
        } else {
            _fields.remove("total");
        }

        return this;
    }

    public ImageViewersSelect users(boolean updateValue) {
        if (updateValue) {
            _fields.add("users");
        } else {
            _fields.remove("users");
        }

        return this;
    }


    /**
     * Narrows the return type so that all() can be followed by total(false) in one chain.
     */
    @Override
    public ImageViewersSelect all() {
        super.all();
        return this;
    }

    @Override
    public ImageViewersSelect all(boolean updateValue) {
        super.all(updateValue);
        return this;
    }

    {
        _T = 1102;
        _CL = "D\\Stats2015__ImageViewers";

        structFields.add("total");
        structFields.add("users");
    }
}
