/*
 * Builds a chainable field selection for the D\\Jani15__GetCountersRe structure. The constructor
 * sets _T and _CL and registers seven field names in structFields. Every boolean setter adds its
 * name to the inherited _fields when given true and removes it when given false. The no-argument
 * form forwards true, and each method returns this. The all() overrides delegate to ApiSelect and
 * return this as GetCountersReSelect so chaining keeps this class's setters.
 */
package lv.zentabex.api.d.jani15.select;

import lv.zentabex.api.ApiSelect;

public class GetCountersReSelect extends ApiSelect {

    /**
     * Every name added to structFields here has a matching pair of methods below. Adding a field
     * means adding all three: the structFields entry, the boolean setter and the shorthand.
     */
    public GetCountersReSelect () {
        _T = 254;
        _CL = "D\\Jani15__GetCountersRe";
        structFields.add("first");
        structFields.add("hasToAll");
        structFields.add("hasUnseen");
        structFields.add("inboxCount");
        structFields.add("outboxCount");
        structFields.add("vainagsOff");
        structFields.add("vainagsStatus");
    }

    /**
     * Shorthand for first(true); the six other no-argument methods forward to their boolean
     * setters the same way.
     */
    public GetCountersReSelect first () {
        return first(true);
    }

    public GetCountersReSelect hasToAll () {
        return hasToAll(true);
    }

    public GetCountersReSelect hasUnseen () {
        return hasUnseen(true);
    }

    public GetCountersReSelect inboxCount () {
        return inboxCount(true);
    }

    public GetCountersReSelect outboxCount () {
        return outboxCount(true);
    }

    public GetCountersReSelect vainagsOff () {
        return vainagsOff(true);
    }

    public GetCountersReSelect vainagsStatus () {
        return vainagsStatus(true);
    }

    /**
     * For example, first().inboxCount().first(false) leaves only "inboxCount" of these two in
     * _fields, because the later call removes "first" again.
     */
    public GetCountersReSelect first (boolean value) {
        if (value) {
            _fields.add("first");
            return this;
        } else {
            _fields.remove("first");
            return this;
        }
    }

    public GetCountersReSelect hasToAll (boolean value) {
        if (value) {
            _fields.add("hasToAll");
            return this;
        } else {
            _fields.remove("hasToAll");
            return this;
        }
    }

    public GetCountersReSelect hasUnseen (boolean value) {
        if (value) {
            _fields.add("hasUnseen");
            return this;
        } else {
            _fields.remove("hasUnseen");
            return this;
        }
    }

    public GetCountersReSelect inboxCount (boolean value) {
        if (value) {
            _fields.add("inboxCount");
            return this;
        } else {
            _fields.remove("inboxCount");
            return this;
        }
    }

    public GetCountersReSelect outboxCount (boolean value) {
        if (value) {
            _fields.add("outboxCount");
            return this;
        } else {
            _fields.remove("outboxCount");
            return this;
        }
    }

    public GetCountersReSelect vainagsOff (boolean value) {
        if (value) {
            _fields.add("vainagsOff");
            return this;
        } else {
            _fields.remove("vainagsOff");
            return this;
        }
    }

    public GetCountersReSelect vainagsStatus (boolean value) {
        if (value) {
            _fields.add("vainagsStatus");
            return this;
        } else {
            _fields.remove("vainagsStatus");
            return this;
        }
    }

    /**
     * Delegates to ApiSelect.all() and returns this with the narrower type, so the chain can go on
     * with hasUnseen() and the others.
     */
    @Override
    public GetCountersReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetCountersReSelect all(boolean value) {
        super.all(value);
        return this;
    }

}
