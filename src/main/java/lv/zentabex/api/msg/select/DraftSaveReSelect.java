/*
 * Builds a field selection with a single toggle, "mid", which adds that name to or removes it from
 * the inherited _fields; the constructor sets _T and _CL and lists "mid" in structFields.
 */
package lv.zentabex.api.msg.select;

import lv.zentabex.api.ApiSelect;

public class DraftSaveReSelect extends ApiSelect {

    public DraftSaveReSelect mid() {
        return mid(true);
    }

    public DraftSaveReSelect mid(boolean mid) {
        if (mid) {
            _fields.add("mid");
        } else {
            _fields.remove("mid");
        }
        return this;
    }

    @Override
    public DraftSaveReSelect all() {
        super.all();
        return this;
    }

    /**
     * This override only passes the flag to ApiSelect and returns this as DraftSaveReSelect, so
     * mid() stays reachable in a chain.
     */
    @Override
    public DraftSaveReSelect all(boolean all) {
        super.all(all);
        return this;
    }

    public DraftSaveReSelect() {
        this._T = 162;
        this._CL = "Msg__DraftSaveRe";
        this.structFields.add("mid");
    }
}
