/*
 * Toggles three names, "error", "next" and "ok", in the inherited _fields through chained setters.
 * The constructor sets _T and _CL and registers the same names in structFields.
 */
package lv.zentabex.api.gifts.select;

import lv.zentabex.api.ApiSelect;

public class SendStatusSelect extends ApiSelect {
    public SendStatusSelect error() {
        return error(true);
    }

    public SendStatusSelect next() {
        return next(true);
    }

    public SendStatusSelect ok() {
        return ok(true);
    }

    /**
     * error here is only a name: the method edits _fields and returns this, and ok(false) likewise
     * removes just "ok".
     */
    public SendStatusSelect error(boolean select) {
        if (select) {
            _fields.add("error");
        } else {
            _fields.remove("error");
        }
        return this;
    }

    public SendStatusSelect next(boolean select) {
        if (select) {
            _fields.add("next");
        } else {
            _fields.remove("next");
        }
        return this;
    }

    public SendStatusSelect ok(boolean select) {
        if (select) {
            _fields.add("ok");
        } else {
            _fields.remove("ok");
        }
        return this;
    }

    /**
     * Returns this as SendStatusSelect so setters can follow all() in the same chain.
     */
    @Override
    public SendStatusSelect all() {
        super.all();
        return this;
    }

    @Override
    public SendStatusSelect all(boolean select) {
        super.all(select);
        return this;
    }

    public SendStatusSelect() {
        _T = 482;
        _CL = "Gifts__SendStatus";

        structFields.add("error");
        structFields.add("next");
        structFields.add("ok");
    }
}
