/*
 * Chooses which fields of a category to request. The constructor sets _T and _CL and lists every
 * field name in structFields, and each fluent method adds its name to _fields or removes it,
 * returning this so calls chain. The all overrides only narrow the return type to CategorySelect.
 */
package lv.zentabex.api.d.vasarasfestivals.select;

import lv.zentabex.api.ApiSelect;

public class CategorySelect extends ApiSelect {

    public CategorySelect() {
        _T = 2146;
        _CL = "D\\Vasarasfestivals__Category";
        // The seven names listed here match the seven selector methods one for one, so adding a
        // field means adding both.
        structFields.add("album");
        structFields.add("className");
        structFields.add("description");
        structFields.add("extra");
        structFields.add("id");
        structFields.add("title");
        structFields.add("type");
    }

    public CategorySelect album() {
        return album(true);
    }

    /**
     * Passing true adds album to _fields and false removes it, so album(false) undoes an earlier
     * album(). For example, album().title().album(false) leaves only title selected if _fields
     * started empty.
     */
    public CategorySelect album(boolean value) {
        if(value) {
            _fields.add("album");
        } else {
            _fields.remove("album");
        }

        return this;
    }

    public CategorySelect className() {
        return className(true);
    }

    public CategorySelect className(boolean value) {
        if(value) {
            _fields.add("className");
        } else {
            _fields.remove("className");
        }

        return this;
    }

    public CategorySelect description() {
        return description(true);
    }

    public CategorySelect description(boolean value) {
        if(value) {
            _fields.add("description");
        } else {
            _fields.remove("description");
        }

        return this;
    }

    public CategorySelect extra() {
        return extra(true);
    }

    public CategorySelect extra(boolean value) {
        if(value) {
            _fields.add("extra");
        } else {
            _fields.remove("extra");
        }

        return this;
    }

    public CategorySelect id() {
        return id(true);
    }

    public CategorySelect id(boolean value) {
        if(value) {
            _fields.add("id");
        } else {
            _fields.remove("id");
        }

        return this;
    }

    public CategorySelect title() {
        return title(true);
    }

    public CategorySelect title(boolean value) {
        if(value) {
            _fields.add("title");
        } else {
            _fields.remove("title");
        }

        return this;
    }

    public CategorySelect type() {
        return type(true);
    }

    public CategorySelect type(boolean value) {
        if(value) {
            _fields.add("type");
        } else {
            _fields.remove("type");
        }

        return this;
    }

    @Override
    public CategorySelect all() {
        // Calls super.all() and then returns this typed as CategorySelect, so a chain such as
        // all().title(false) still compiles.
        super.all();
        return this;
    }

    @Override
    public CategorySelect all(boolean value) {
        super.all(value);
        return this;
    }
}
