/*
 * Selector for the Comments__HeadLink struct with the two fields "caption" and "href". Each method
 * adds or removes its name in the inherited _fields according to the flag, the bare forms pass
 * true, and every call returns this for chaining.
 */
package lv.zentabex.api.comments.select;

import lv.zentabex.api.ApiSelect;

public class HeadLinkSelect extends ApiSelect {
    public HeadLinkSelect caption() {
        return caption(true);
    }

    public HeadLinkSelect href() {
        return href(true);
    }

    @Override
    public HeadLinkSelect all() {
        super.all();
        return this;
    }

    @Override
    public HeadLinkSelect all(boolean selected) {
        super.all(selected);
        return this;
    }

    /**
     * caption(false) after caption() removes the name again.
     */
    public HeadLinkSelect caption(boolean selected) {
        if (selected) {
            this._fields.add("caption");
        } else {
            this._fields.remove("caption");
        }
        return this;
    }

    public HeadLinkSelect href(boolean selected) {
        if (selected) {
            this._fields.add("href");
        } else {
            this._fields.remove("href");
        }
        return this;
    }

    /**
     * Records both pickable names in structFields alongside the code and label.
     */
    public HeadLinkSelect() {
        this._T = 38;
        this._CL = "Comments__HeadLink";
        this.structFields.add("caption");
        this.structFields.add("href");
    }
}
