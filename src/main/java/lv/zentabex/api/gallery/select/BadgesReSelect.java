/*
 * Collects which Gallery__BadgesRe fields to request. The profile and stats toggles each add their
 * name to _fields on true and remove it on false, then return this. The constructor sets _T and
 * _CL and registers both names in structFields.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class BadgesReSelect extends ApiSelect {

    public BadgesReSelect profile() { return profile(true); }

    public BadgesReSelect stats() { return stats(true); }

    public BadgesReSelect profile(boolean val) {
        if (val) {
            _fields.add("profile");
            return this;
        } else {
            _fields.remove("profile");
            return this;
        }
    }

    public BadgesReSelect stats(boolean val) {
        if (val) {
            _fields.add("stats");
            return this;
        } else {
            _fields.remove("stats");
            return this;
        }
    }

    @Override
    public BadgesReSelect all() {
        super.all();
        return this;
    }

    @Override
    public BadgesReSelect all(boolean val) {
        super.all(val);
        return this;
    }

    /**
     * The two structFields entries match the two toggle pairs above.
     */
    public BadgesReSelect() {
        this._T = 3221;
        this._CL = "Gallery__BadgesRe";
        structFields.add("profile");
        structFields.add("stats");
    }

}
