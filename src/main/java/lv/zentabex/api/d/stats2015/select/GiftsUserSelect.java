/*
 * Builds a field selection with six toggles: gifts, id, image, sex, title and url. A no-argument
 * call forwards with true, and the boolean overload adds the name to _fields on true or removes it
 * on false, then returns this. The initializer assigns _T and _CL and registers all six names in
 * structFields.
 */
package lv.zentabex.api.d.stats2015.select;

import lv.zentabex.api.ApiSelect;

public class GiftsUserSelect extends ApiSelect {
    public GiftsUserSelect gifts() {
        return gifts(true);
    }

    public GiftsUserSelect id() {
        return id(true);
    }

    public GiftsUserSelect image() {
        return image(true);
    }

    public GiftsUserSelect sex() {
        return sex(true);
    }

    public GiftsUserSelect title() {
        return title(true);
    }

    public GiftsUserSelect url() {
        return url(true);
    }

    /**
     * As a trace, gifts().id().gifts(false) leaves only "id" added by these calls, since the last
     * call on a name decides whether it is present.
     */
    public GiftsUserSelect gifts(boolean updateValue) {
        if (updateValue) {
            _fields.add("gifts");
        } else {
            _fields.remove("gifts");
        }

        return this;
    }

    public GiftsUserSelect id(boolean updateValue) {
        if (updateValue) {
            _fields.add("id");
        } else {
            _fields.remove("id");
        }

        return this;
    }

    public GiftsUserSelect image(boolean updateValue) {
        if (updateValue) {
            _fields.add("image");
        } else {
            _fields.remove("image");
        }

        return this;
    }

    public GiftsUserSelect sex(boolean updateValue) {
        if (updateValue) {
            _fields.add("sex");
        } else {
            _fields.remove("sex");
        }

        return this;
    }

    public GiftsUserSelect title(boolean updateValue) {
        if (updateValue) {
            _fields.add("title");
        } else {
            _fields.remove("title");
        }

        return this;
    }

    public GiftsUserSelect url(boolean updateValue) {
        if (updateValue) {
            _fields.add("url");
        } else {
            _fields.remove("url");
        }

        return this;
    }


    /**
     * all returns this typed as GiftsUserSelect, so all().sex(false), for example, compiles
     * without a cast.
     */
    @Override
    public GiftsUserSelect all() {
        super.all();
        return this;
    }

    @Override
    public GiftsUserSelect all(boolean updateValue) {
        super.all(updateValue);
        return this;
    }

    {
        _T = 1106;
        _CL = "D\\Stats2015__GiftsUser";

        // Every toggle name also appears here once, and adding a toggle means adding its string in
        // both places.
        structFields.add("gifts");
        structFields.add("id");
        structFields.add("image");
        structFields.add("sex");
        structFields.add("title");
        structFields.add("url");
    }
}
