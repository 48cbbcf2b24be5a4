/*
 * Records which Company fields a caller wants. The constructor lists every selectable name in
 * structFields. Each named method adds its name to _fields, or removes it when passed false, and
 * returns this so calls can be chained. For example, new CompanySelect().id().name().descr(false)
 * adds id and name and removes descr.
 */
package lv.zentabex.api.work.select;

import lv.zentabex.api.ApiSelect;

/**
 * Selecting required data from Company class.
 */
public class CompanySelect extends ApiSelect {
    public CompanySelect()
    {
        // The type code and class name are the same values Company sets, which ties this selector
        // to that struct.
        this._T = 2014;
        this._CL = "Work__Company";
        // These names have to match the JSON keys that Company reads and writes, so a new Company
        // field needs an entry here plus a matching pair of methods.
        this.structFields.add("code");
        this.structFields.add("colorCode");
        this.structFields.add("descr");
        this.structFields.add("id");
        this.structFields.add("link");
        this.structFields.add("linkTarget");
        this.structFields.add("logoLarge");
        this.structFields.add("name");
        this.structFields.add("showcase");
    }

    /**
     * The no-argument form is shorthand for code(true); every field below repeats this pattern.
     */
    public CompanySelect code()
    {
        return code(true);
    }

    /**
     * true adds the name and false removes it, so a single boolean from caller code can switch the
     * field either way.
     */
    public CompanySelect code(boolean value)
    {
        if (value) {
            this._fields.add("code");
        } else {
            this._fields.remove("code");
        }
        return this;
    }

    public CompanySelect colorCode()
    {
        return colorCode(true);
    }

    public CompanySelect colorCode(boolean value)
    {
        if (value) {
            this._fields.add("colorCode");
        } else {
            this._fields.remove("colorCode");
        }
        return this;
    }

    public CompanySelect descr()
    {
        return descr(true);
    }

    public CompanySelect descr(boolean value)
    {
        if (value) {
            this._fields.add("descr");
        } else {
            this._fields.remove("descr");
        }
        return this;
    }

    public CompanySelect id()
    {
        return id(true);
    }

    public CompanySelect id(boolean value)
    {
        if (value) {
            this._fields.add("id");
        } else {
            this._fields.remove("id");
        }
        return this;
    }

    public CompanySelect link()
    {
        return link(true);
    }

    public CompanySelect link(boolean value)
    {
        if (value) {
            this._fields.add("link");
        } else {
            this._fields.remove("link");
        }
        return this;
    }

    public CompanySelect linkTarget()
    {
        return linkTarget(true);
    }

    public CompanySelect linkTarget(boolean value)
    {
        if (value) {
            this._fields.add("linkTarget");
        } else {
            this._fields.remove("linkTarget");
        }
        return this;
    }

    public CompanySelect logoLarge()
    {
        return logoLarge(true);
    }

    public CompanySelect logoLarge(boolean value)
    {
        if (value) {
            this._fields.add("logoLarge");
        } else {
            this._fields.remove("logoLarge");
        }
        return this;
    }

    public CompanySelect name()
    {
        return name(true);
    }

    public CompanySelect name(boolean value)
    {
        if (value) {
            this._fields.add("name");
        } else {
            this._fields.remove("name");
        }
        return this;
    }

    public CompanySelect showcase()
    {
        return showcase(true);
    }

    public CompanySelect showcase(boolean value)
    {
        if (value) {
            this._fields.add("showcase");
        } else {
            this._fields.remove("showcase");
        }
        return this;
    }

    /**
     * The override only narrows the return type to CompanySelect, so all() can sit in the middle
     * of a chain of field calls.
     */
    @Override
    public CompanySelect all()
    {
        super.all();
        return this;
    }

    /**
     * The boolean form gets the same narrowing; the effect on the fields is left to ApiSelect.
     */
    @Override
    public CompanySelect all(boolean value)
    {
        super.all(value);
        return this;
    }
}
