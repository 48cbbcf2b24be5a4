/*
 * Builds a field selection with toggles for "count", "items" and "pgs", the same three names that
 * FilesReSelect uses. Only the _T and _CL values set in the constructor differ between the two
 * classes. Each setter adds its name to the inherited _fields or removes it, then returns this.
 */
package lv.zentabex.api.msg.select;

import lv.zentabex.api.ApiSelect;

public class MailListSelect extends ApiSelect {

    public MailListSelect count() {
        return count(true);
    }

    public MailListSelect items() {
        return items(true);
    }

    public MailListSelect pgs() {
        return pgs(true);
    }

    public MailListSelect count(boolean count) {
        if (count) {
            _fields.add("count");
        } else {
            _fields.remove("count");
        }
        return this;
    }

    public MailListSelect items(boolean items) {
        if (items) {
            _fields.add("items");
        } else {
            _fields.remove("items");
        }
        return this;
    }

    public MailListSelect pgs(boolean pgs) {
        if (pgs) {
            _fields.add("pgs");
        } else {
            _fields.remove("pgs");
        }
        return this;
    }

    /**
     * Both all overrides call ApiSelect and return this as MailListSelect, so count(), items() and
     * pgs() can follow in the chain.
     */
    @Override
    public MailListSelect all() {
        super.all();
        return this;
    }

    @Override
    public MailListSelect all(boolean all) {
        super.all(all);
        return this;
    }

    public MailListSelect() {
        this._T = 159;
        this._CL = "Msg__MailList";
        this.structFields.add("count");
        this.structFields.add("items");
        this.structFields.add("pgs");
    }
}
