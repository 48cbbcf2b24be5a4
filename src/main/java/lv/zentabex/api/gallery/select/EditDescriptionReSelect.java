/*
 * Collects which Gallery__EditDescriptionRe fields to request. Its single toggle, text, adds or
 * removes that name in _fields, and the all overrides keep the return type.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class EditDescriptionReSelect extends ApiSelect {

    public EditDescriptionReSelect text() { return text(true); }

    public EditDescriptionReSelect text(boolean val) {
        if (val) {
            _fields.add("text");
            return this;
        } else {
            _fields.remove("text");
            return this;
        }
    }

    @Override
    public EditDescriptionReSelect all() {
        super.all();
        return this;
    }

    @Override
    public EditDescriptionReSelect all(boolean val) {
        super.all(val);
        return this;
    }

    public EditDescriptionReSelect() {
        this._T = 157;
        this._CL = "Gallery__EditDescriptionRe";
        structFields.add("text");
    }

}
