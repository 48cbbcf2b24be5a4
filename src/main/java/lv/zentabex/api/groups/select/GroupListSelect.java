/*
 * Field selection for a group list with three names. The constructor records them in structFields.
 * Each setter adds its name to _fields on true or removes it on false and returns this, so
 * count().items().pgs(false) is one expression.
 */
package lv.zentabex.api.groups.select;

import lv.zentabex.api.ApiSelect;

public class GroupListSelect extends ApiSelect {
    public GroupListSelect() {
        _T = 1382;
        _CL = "Groups__GroupList";
        structFields.add("count");
        structFields.add("items");
        structFields.add("pgs");
    }

    public GroupListSelect count() {
        return count(true);
    }

    public GroupListSelect items() {
        return items(true);
    }

    public GroupListSelect pgs() {
        return pgs(true);
    }

    public GroupListSelect count(boolean value) {
        if (value) {
            _fields.add("count");
        } else {
            _fields.remove("count");
        }
        return this;
    }

    public GroupListSelect items(boolean value) {
        if (value) {
            _fields.add("items");
        } else {
            _fields.remove("items");
        }
        return this;
    }

    /**
     * pgs is kept as written, and "pgs" is the exact string stored in _fields.
     */
    public GroupListSelect pgs(boolean value) {
        if (value) {
            _fields.add("pgs");
        } else {
            _fields.remove("pgs");
        }
        return this;
    }

    /**
     * Narrows the base all() to GroupListSelect so chained calls still compile.
     */
    @Override
    public GroupListSelect all() {
        super.all();
        return this;
    }

    /**
     * Forwards the flag to ApiSelect.all(boolean) unchanged and returns this.
     */
    @Override
    public GroupListSelect all(boolean value) {
        super.all(value);
        return this;
    }
}
