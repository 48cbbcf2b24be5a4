/*
 * Field selection for an admin message with two choosable names. The constructor registers them in
 * structFields. Each setter changes only _fields and returns this, so calls can be chained, as in
 * new AdminMsgSelect().title().description(false).
 */
package lv.zentabex.api.groups.select;

import lv.zentabex.api.ApiSelect;

public class AdminMsgSelect extends ApiSelect {
    public AdminMsgSelect() {
        _T = 1526;
        _CL = "Groups__AdminMsg";
        structFields.add("description");
        structFields.add("title");
    }

    public AdminMsgSelect description() {
        return description(true);
    }

    public AdminMsgSelect title() {
        return title(true);
    }

    /**
     * Passing false takes the name back out of _fields, which lets a caller undo an earlier pick
     * or trim a selection made by all().
     */
    public AdminMsgSelect description(boolean value) {
        if (value) {
            _fields.add("description");
        } else {
            _fields.remove("description");
        }
        return this;
    }

    public AdminMsgSelect title(boolean value) {
        if (value) {
            _fields.add("title");
        } else {
            _fields.remove("title");
        }
        return this;
    }

    /**
     * Overridden only to narrow the return type, so a chain can go on to title() or description()
     * after all().
     */
    @Override
    public AdminMsgSelect all() {
        super.all();
        return this;
    }

    @Override
    public AdminMsgSelect all(boolean value) {
        super.all(value);
        return this;
    }
}
