/*
 * Builds a field selection with a single toggle, "mail", which adds that name to or removes it
 * from the inherited _fields; the constructor sets _T and _CL and lists "mail" in structFields.
 */
package lv.zentabex.api.msg.select;

import lv.zentabex.api.ApiSelect;

public class DraftGetReSelect extends ApiSelect {

    public DraftGetReSelect mail() {
        return mail(true);
    }

    public DraftGetReSelect mail(boolean mail) {
        if (mail) {
            _fields.add("mail");
        } else {
            _fields.remove("mail");
        }
        return this;
    }

    @Override
    public DraftGetReSelect all() {
        super.all();
        return this;
    }

    /**
     * This override only passes the flag to ApiSelect and returns this as DraftGetReSelect, so a
     * chain can go on with mail().
     */
    @Override
    public DraftGetReSelect all(boolean all) {
        super.all(all);
        return this;
    }

    public DraftGetReSelect() {
        this._T = 177;
        this._CL = "Msg__DraftGetRe";
        this.structFields.add("mail");
    }
}
