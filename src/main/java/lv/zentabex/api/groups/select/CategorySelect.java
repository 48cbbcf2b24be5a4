/*
 * Selects which of five category fields to request. The constructor puts all five names into
 * structFields. Each setter then edits _fields by adding its name on true or removing it on false,
 * and it returns this. The no-argument forms are shorthand for true.
 */
package lv.zentabex.api.groups.select;

import lv.zentabex.api.ApiSelect;

public class CategorySelect extends ApiSelect {
    /**
     * structFields is the full list of names this type offers. The setters never change it, so it
     * stays as built here.
     */
    public CategorySelect() {
        _T = 1410;
        _CL = "Groups__Category";
        structFields.add("count");
        structFields.add("icon");
        structFields.add("id");
        structFields.add("image");
        structFields.add("title");
    }

    public CategorySelect count() {
        return count(true);
    }

    public CategorySelect icon() {
        return icon(true);
    }

    public CategorySelect id() {
        return id(true);
    }

    public CategorySelect image() {
        return image(true);
    }

    public CategorySelect title() {
        return title(true);
    }

    /**
     * Example: count().icon().image(false) adds "count" and "icon" to _fields and removes "image".
     */
    public CategorySelect count(boolean value) {
        if (value) {
            _fields.add("count");
        } else {
            _fields.remove("count");
        }
        return this;
    }

    public CategorySelect icon(boolean value) {
        if (value) {
            _fields.add("icon");
        } else {
            _fields.remove("icon");
        }
        return this;
    }

    public CategorySelect id(boolean value) {
        if (value) {
            _fields.add("id");
        } else {
            _fields.remove("id");
        }
        return this;
    }

    public CategorySelect image(boolean value) {
        if (value) {
            _fields.add("image");
        } else {
            _fields.remove("image");
        }
        return this;
    }

    /**
     * Removing with false lets a caller drop "title" after selecting everything with all(true).
     */
    public CategorySelect title(boolean value) {
        if (value) {
            _fields.add("title");
        } else {
            _fields.remove("title");
        }
        return this;
    }

    /**
     * Delegates to ApiSelect and returns this as a CategorySelect, so later calls in the chain
     * keep access to the five setters.
     */
    @Override
    public CategorySelect all() {
        super.all();
        return this;
    }

    @Override
    public CategorySelect all(boolean value) {
        super.all(value);
        return this;
    }
}
