/*
 * Fluent selector for the Comments__Image struct, toggling "h", "large", "say", "uber" and "w" in
 * the inherited _fields. Each boolean method adds its name on true and removes it on false. The
 * bare methods are shorthand for true, and the all overrides keep the chain typed as ImageSelect.
 * For example, new ImageSelect().large().w() leaves those two names selected.
 */
package lv.zentabex.api.comments.select;

import lv.zentabex.api.ApiSelect;

public class ImageSelect extends ApiSelect {
    public ImageSelect h() {
        return h(true);
    }

    public ImageSelect large() {
        return large(true);
    }

    public ImageSelect say() {
        return say(true);
    }

    public ImageSelect uber() {
        return uber(true);
    }

    public ImageSelect w() {
        return w(true);
    }

    @Override
    public ImageSelect all() {
        super.all();
        return this;
    }

    @Override
    public ImageSelect all(boolean selected) {
        super.all(selected);
        return this;
    }

    /**
     * The latest call for "h" decides its state, so h() followed by h(false) ends with it absent.
     */
    public ImageSelect h(boolean selected) {
        if (selected) {
            this._fields.add("h");
        } else {
            this._fields.remove("h");
        }
        return this;
    }

    public ImageSelect large(boolean selected) {
        if (selected) {
            this._fields.add("large");
        } else {
            this._fields.remove("large");
        }
        return this;
    }

    public ImageSelect say(boolean selected) {
        if (selected) {
            this._fields.add("say");
        } else {
            this._fields.remove("say");
        }
        return this;
    }

    public ImageSelect uber(boolean selected) {
        if (selected) {
            this._fields.add("uber");
        } else {
            this._fields.remove("uber");
        }
        return this;
    }

    public ImageSelect w(boolean selected) {
        if (selected) {
            this._fields.add("w");
        } else {
            this._fields.remove("w");
        }
        return this;
    }

    /**
     * structFields receives the same five names the selector methods toggle, in the same order.
     */
    public ImageSelect() {
        this._T = 36;
        this._CL = "Comments__Image";
        this.structFields.add("h");
        this.structFields.add("large");
        this.structFields.add("say");
        this.structFields.add("uber");
        this.structFields.add("w");
    }
}
