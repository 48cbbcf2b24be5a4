/*
 * Builds a field selection with three independent toggles: "count", "items" and "pgs". Each
 * no-argument method calls its boolean form with true. That boolean form adds the name to the
 * inherited _fields or removes it, then returns this for chaining. The constructor sets _T and _CL
 * and lists the same three names in structFields.
 */
package lv.zentabex.api.msg.select;

import lv.zentabex.api.ApiSelect;

public class FilesReSelect extends ApiSelect {

    public FilesReSelect count() {
        return count(true);
    }

    public FilesReSelect items() {
        return items(true);
    }

    public FilesReSelect pgs() {
        return pgs(true);
    }

    public FilesReSelect count(boolean count) {
        if (count) {
            _fields.add("count");
        } else {
            _fields.remove("count");
        }
        return this;
    }

    public FilesReSelect items(boolean items) {
        if (items) {
            _fields.add("items");
        } else {
            _fields.remove("items");
        }
        return this;
    }

    public FilesReSelect pgs(boolean pgs) {
        if (pgs) {
            _fields.add("pgs");
        } else {
            _fields.remove("pgs");
        }
        return this;
    }

    @Override
    public FilesReSelect all() {
        super.all();
        return this;
    }

    /**
     * This override returns FilesReSelect instead of ApiSelect, so a chain such as
     * all(true).pgs(false) still compiles.
     */
    @Override
    public FilesReSelect all(boolean all) {
        super.all(all);
        return this;
    }

    public FilesReSelect() {
        this._T = 183;
        this._CL = "Msg__FilesRe";
        this.structFields.add("count");
        this.structFields.add("items");
        this.structFields.add("pgs");
    }
}
