/*
 * Chainable selection for D\\Jani15__GetInboxRe with two registered fields, "items" and "pgs".
 * Each boolean setter adds its name to _fields or removes it, and the no-argument forms pass true.
 */
package lv.zentabex.api.d.jani15.select;

import lv.zentabex.api.ApiSelect;

public class GetInboxReSelect extends ApiSelect {

    public GetInboxReSelect () {
        _T = 249;
        _CL = "D\\Jani15__GetInboxRe";
        structFields.add("items");
        structFields.add("pgs");
    }

    public GetInboxReSelect items () {
        return items(true);
    }

    public GetInboxReSelect pgs () {
        return pgs(true);
    }

    public GetInboxReSelect items (boolean value) {
        if (value) {
            _fields.add("items");
            return this;
        } else {
            _fields.remove("items");
            return this;
        }
    }

    public GetInboxReSelect pgs (boolean value) {
        if (value) {
            _fields.add("pgs");
            return this;
        } else {
            _fields.remove("pgs");
            return this;
        }
    }

    /**
     * The override exists so all() returns GetInboxReSelect and the chain keeps items() and pgs().
     */
    @Override
    public GetInboxReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetInboxReSelect all(boolean value) {
        super.all(value);
        return this;
    }

}
