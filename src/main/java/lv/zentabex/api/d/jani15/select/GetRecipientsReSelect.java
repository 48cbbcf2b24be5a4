/*
 * Chainable selection for D\\Jani15__GetRecipientsRe, whose one registered field is "users".
 * users(true) or users() adds it to _fields and users(false) removes it.
 */
package lv.zentabex.api.d.jani15.select;

import lv.zentabex.api.ApiSelect;

public class GetRecipientsReSelect extends ApiSelect {

    public GetRecipientsReSelect () {
        _T = 323;
        _CL = "D\\Jani15__GetRecipientsRe";
        structFields.add("users");
    }

    public GetRecipientsReSelect users () {
        return users(true);
    }

    public GetRecipientsReSelect users (boolean value) {
        if (value) {
            _fields.add("users");
            return this;
        } else {
            _fields.remove("users");
            return this;
        }
    }

    /**
     * This override only narrows the type that ApiSelect.all() returns.
     */
    @Override
    public GetRecipientsReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetRecipientsReSelect all(boolean value) {
        super.all(value);
        return this;
    }

}
