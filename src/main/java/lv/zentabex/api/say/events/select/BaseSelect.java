/*
 * Builds the set of field names to request for a base event record; each toggle adds or removes
 * its name in _fields and returns this, so calls can be chained.
 */
package lv.zentabex.api.say.events.select;

import lv.zentabex.api.ApiSelect;

public class BaseSelect extends ApiSelect {
    public BaseSelect type()                { return type(true); }
    public BaseSelect type(boolean yes)     { if(yes) _fields.add("type");     else _fields.remove("type");    return this; }

    @Override
    public BaseSelect all() {
        super.all();
        return this;
    }

    @Override
    public BaseSelect all(boolean yes) {
        super.all(yes);
        return this;
    }

    public BaseSelect() {
        _T = 239;
        _CL = "Say\\Events__Base";

        structFields.add("type");
    }
}
