/*
 * Selector for the Comments__ImageFromUrlRe struct, matching the reply of the ImageFromUrl
 * request, with the fields "data" and "type". The boolean methods add the name on true and remove
 * it on false, and the no-argument methods pass true. Results are always this, typed for chaining.
 */
package lv.zentabex.api.comments.select;

import lv.zentabex.api.ApiSelect;

public class ImageFromUrlReSelect extends ApiSelect {
    public ImageFromUrlReSelect data() {
        return data(true);
    }

    public ImageFromUrlReSelect type() {
        return type(true);
    }

    @Override
    public ImageFromUrlReSelect all() {
        super.all();
        return this;
    }

    @Override
    public ImageFromUrlReSelect all(boolean selected) {
        super.all(selected);
        return this;
    }

    /**
     * Toggling false after true removes "data" from _fields again.
     */
    public ImageFromUrlReSelect data(boolean selected) {
        if (selected) {
            this._fields.add("data");
        } else {
            this._fields.remove("data");
        }
        return this;
    }

    public ImageFromUrlReSelect type(boolean selected) {
        if (selected) {
            this._fields.add("type");
        } else {
            this._fields.remove("type");
        }
        return this;
    }

    /**
     * Lists "data" and "type" in structFields after fixing the code and label.
     */
    public ImageFromUrlReSelect() {
        this._T = 64;
        this._CL = "Comments__ImageFromUrlRe";
        this.structFields.add("data");
        this.structFields.add("type");
    }
}
