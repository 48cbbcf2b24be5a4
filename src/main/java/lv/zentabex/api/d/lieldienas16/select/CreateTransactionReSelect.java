/*
 * Lists the field names a caller may request for a CreateTransactionRe result and records which
 * ones are chosen. The constructor registers count and id in structFields. count() and id() add
 * their name to _fields, or remove it when passed false, and return this, as both all() overrides
 * do, so selections chain.
 */
package lv.zentabex.api.d.lieldienas16.select;

import lv.zentabex.api.ApiSelect;

public class CreateTransactionReSelect extends ApiSelect {

    public CreateTransactionReSelect() {
        _T = 1672;
        _CL = "D\\Lieldienas16__CreateTransactionRe";
        structFields.add("count");
        structFields.add("id");
    }

    public CreateTransactionReSelect count() {
        return count(true);
    }

    public CreateTransactionReSelect count(boolean enabled) {
        if (enabled) {
            _fields.add("count");
        } else {
            _fields.remove("count");
        }
        return this;
    }

    public CreateTransactionReSelect id() {
        return id(true);
    }

    public CreateTransactionReSelect id(boolean enabled) {
        if (enabled) {
            _fields.add("id");
        } else {
            _fields.remove("id");
        }
        return this;
    }

    /**
     * Overridden only to narrow the return type, so a chain can go on with count() or id().
     */
    @Override
    public CreateTransactionReSelect all() {
        super.all();
        return this;
    }

    @Override
    public CreateTransactionReSelect all(boolean enabled) {
        super.all(enabled);
        return this;
    }
}
