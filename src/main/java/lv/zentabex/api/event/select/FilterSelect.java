/*
 * Selects fields under the Event__Filter label, which knows one field, "locations". The
 * constructor registers it in structFields, and locations(true or false) adds it to _fields or
 * removes it, returning this for chaining.
 */
package lv.zentabex.api.event.select;

import lv.zentabex.api.ApiSelect;

public class FilterSelect extends ApiSelect {
    public FilterSelect() {
        _T = 3612;
        _CL = "Event__Filter";
        structFields.add("locations");
    }

    @Override
    public FilterSelect all() {
        super.all();
        return this;
    }

    @Override
    public FilterSelect all(boolean select) {
        super.all(select);
        return this;
    }

    public FilterSelect locations() {
        return locations(true);
    }

    public FilterSelect locations(boolean select) {
        if (select)
            _fields.add("locations");
        else
            _fields.remove("locations");
        return this;
    }
}
