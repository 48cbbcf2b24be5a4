/*
 * Field selection with three names. The constructor records them in structFields. Each setter adds
 * its name to _fields on true or removes it on false and returns this, so a chain such as
 * count().items() picks two names in one expression.
 */
package lv.zentabex.api.groups.select;

import lv.zentabex.api.ApiSelect;

public class AutoDateSelect extends ApiSelect {
    public AutoDateSelect() {
        _T = 2413;
        _CL = "Groups__AutoDate";
        structFields.add("count");
        structFields.add("date");
        structFields.add("items");
    }

    public AutoDateSelect count() {
        return count(true);
    }

    public AutoDateSelect date() {
        return date(true);
    }

    public AutoDateSelect items() {
        return items(true);
    }

    /**
     * The no-argument count() calls this with true. The same pattern holds for date and items.
     */
    public AutoDateSelect count(boolean value) {
        if (value) {
            _fields.add("count");
        } else {
            _fields.remove("count");
        }
        return this;
    }

    public AutoDateSelect date(boolean value) {
        if (value) {
            _fields.add("date");
        } else {
            _fields.remove("date");
        }
        return this;
    }

    public AutoDateSelect items(boolean value) {
        if (value) {
            _fields.add("items");
        } else {
            _fields.remove("items");
        }
        return this;
    }

    /**
     * Both all overrides only cast the base result back to AutoDateSelect so that chaining keeps
     * working.
     */
    @Override
    public AutoDateSelect all() {
        super.all();
        return this;
    }

    @Override
    public AutoDateSelect all(boolean value) {
        super.all(value);
        return this;
    }
}
