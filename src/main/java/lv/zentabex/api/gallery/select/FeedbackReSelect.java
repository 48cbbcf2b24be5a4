/*
 * Collects which Gallery__FeedbackRe fields to request. Its only toggle, added, adds or removes
 * that name in _fields and returns this.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class FeedbackReSelect extends ApiSelect {

    public FeedbackReSelect added() { return added(true); }

    public FeedbackReSelect added(boolean val) {
        if (val) {
            _fields.add("added");
            return this;
        } else {
            _fields.remove("added");
            return this;
        }
    }

    @Override
    public FeedbackReSelect all() {
        super.all();
        return this;
    }

    @Override
    public FeedbackReSelect all(boolean val) {
        super.all(val);
        return this;
    }

    public FeedbackReSelect() {
        this._T = 100;
        this._CL = "Gallery__FeedbackRe";
        structFields.add("added");
    }

}
