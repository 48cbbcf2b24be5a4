/*
 * Builds a field selection with four toggles: image, pid, title and uid. No-argument calls forward
 * with true, boolean calls add or remove the name in _fields and return this, and the initializer
 * sets _T and _CL and registers the four names in structFields.
 */
package lv.zentabex.api.d.stats2015.select;

import lv.zentabex.api.ApiSelect;

public class RecommendsSelect extends ApiSelect {
    public RecommendsSelect image() {
        return image(true);
    }

    public RecommendsSelect pid() {
        return pid(true);
    }

    public RecommendsSelect title() {
        return title(true);
    }

    public RecommendsSelect uid() {
        return uid(true);
    }

    public RecommendsSelect image(boolean updateValue) {
        if (updateValue) {
            _fields.add("image");
        } else {
            _fields.remove("image");
        }

        return this;
    }

    /**
     * A chain such as image().pid().title(false) adds "image" and "pid" and removes "title".
     */
    public RecommendsSelect pid(boolean updateValue) {
        if (updateValue) {
            _fields.add("pid");
        } else {
            _fields.remove("pid");
        }

        return this;
    }

    public RecommendsSelect title(boolean updateValue) {
        if (updateValue) {
            _fields.add("title");
        } else {
            _fields.remove("title");
        }

        return this;
    }

    public RecommendsSelect uid(boolean updateValue) {
        if (updateValue) {
            _fields.add("uid");
        } else {
            _fields.remove("uid");
        }

        return this;
    }


    /**
     * Returns this typed as RecommendsSelect so that further toggles can follow all() directly.
     */
    @Override
    public RecommendsSelect all() {
        super.all();
        return this;
    }

    @Override
    public RecommendsSelect all(boolean updateValue) {
        super.all(updateValue);
        return this;
    }

    {
        _T = 1168;
        _CL = "D\\Stats2015__Recommends";

        structFields.add("image");
        structFields.add("pid");
        structFields.add("title");
        structFields.add("uid");
    }
}
