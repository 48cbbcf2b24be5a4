package lv.zentabex.api.msg.select;

import lv.zentabex.api.ApiSelect;

/**
 * Builds a field selection with toggles for "conv", "offset" and "pg". Each boolean setter adds
 * its name to the inherited _fields or removes it, and each no-argument form passes true. The
 * constructor sets _T and _CL and lists the three names in structFields.
 */
public class MailOffsetReSelect extends ApiSelect {

    public MailOffsetReSelect conv() {
        return conv(true);
    }

    public MailOffsetReSelect offset() {
        return offset(true);
    }

    public MailOffsetReSelect pg() {
        return pg(true);
    }

    public MailOffsetReSelect conv(boolean conv) {
        if (conv) {
            _fields.add("conv");
        } else {
            _fields.remove("conv");
        }
        return this;
    }

    public MailOffsetReSelect offset(boolean offset) {
        if (offset) {
            _fields.add("offset");
        } else {
            _fields.remove("offset");
        }
        return this;
    }

    /**
     * The name here is the singular "pg", not the "pgs" used by the list selections, so the two
     * never match each other.
     */
    public MailOffsetReSelect pg(boolean pg) {
        if (pg) {
            _fields.add("pg");
        } else {
            _fields.remove("pg");
        }
        return this;
    }

    @Override
    public MailOffsetReSelect all() {
        super.all();
        return this;
    }

    /**
     * This override returns this as MailOffsetReSelect, so all(true).conv(false) still compiles.
     */
    @Override
    public MailOffsetReSelect all(boolean all) {
        super.all(all);
        return this;
    }

    public MailOffsetReSelect() {
        this._T = 160;
        this._CL = "Msg__MailOffsetRe";
        this.structFields.add("conv");
        this.structFields.add("offset");
        this.structFields.add("pg");
    }
}
