/*
 * Selector for the Comments__GetCommentRe struct with two pickable fields, "item" and "users".
 * Each method adds or removes its name in _fields by the flag, and the bare forms mean true. The
 * return value is always this, typed as GetCommentReSelect, for chaining.
 */
package lv.zentabex.api.comments.select;

import lv.zentabex.api.ApiSelect;

public class GetCommentReSelect extends ApiSelect {
    public GetCommentReSelect item() {
        return item(true);
    }

    public GetCommentReSelect users() {
        return users(true);
    }

    @Override
    public GetCommentReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetCommentReSelect all(boolean selected) {
        super.all(selected);
        return this;
    }

    /**
     * Selecting false removes "item", so item().item(false) ends with it unselected.
     */
    public GetCommentReSelect item(boolean selected) {
        if (selected) {
            this._fields.add("item");
        } else {
            this._fields.remove("item");
        }
        return this;
    }

    public GetCommentReSelect users(boolean selected) {
        if (selected) {
            this._fields.add("users");
        } else {
            this._fields.remove("users");
        }
        return this;
    }

    /**
     * Lists both selectable names in structFields after setting the code and label.
     */
    public GetCommentReSelect() {
        this._T = 60;
        this._CL = "Comments__GetCommentRe";
        this.structFields.add("item");
        this.structFields.add("users");
    }
}
