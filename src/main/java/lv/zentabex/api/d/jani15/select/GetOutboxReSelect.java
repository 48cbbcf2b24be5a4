/*
 * Chainable selection for D\\Jani15__GetOutboxRe, with the same two fields, "items" and "pgs", as
 * GetInboxReSelect but its own _T and _CL. Setters add their names to _fields or remove them.
 */
package lv.zentabex.api.d.jani15.select;

import lv.zentabex.api.ApiSelect;

public class GetOutboxReSelect extends ApiSelect {

    public GetOutboxReSelect () {
        _T = 252;
        _CL = "D\\Jani15__GetOutboxRe";
        structFields.add("items");
        structFields.add("pgs");
    }

    /**
     * Same as items(true); pgs() likewise forwards true.
     */
    public GetOutboxReSelect items () {
        return items(true);
    }

    public GetOutboxReSelect pgs () {
        return pgs(true);
    }

    public GetOutboxReSelect items (boolean value) {
        if (value) {
            _fields.add("items");
            return this;
        } else {
            _fields.remove("items");
            return this;
        }
    }

    public GetOutboxReSelect pgs (boolean value) {
        if (value) {
            _fields.add("pgs");
            return this;
        } else {
            _fields.remove("pgs");
            return this;
        }
    }

    @Override
    public GetOutboxReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetOutboxReSelect all(boolean value) {
        super.all(value);
        return this;
    }

}
