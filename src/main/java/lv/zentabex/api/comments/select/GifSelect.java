/*
 * Selector for the Comments__Gif struct, toggling "h", "thumb", "tmpThumb", "video" and "w" in
 * _fields. Each boolean method adds its name when selected is true and removes it when false, and
 * the bare methods call it with true. The all overrides return this as GifSelect so a chain such
 * as all().video(false) keeps the type.
 */
package lv.zentabex.api.comments.select;

import lv.zentabex.api.ApiSelect;

public class GifSelect extends ApiSelect {
    public GifSelect h() {
        return h(true);
    }

    public GifSelect thumb() {
        return thumb(true);
    }

    public GifSelect tmpThumb() {
        return tmpThumb(true);
    }

    public GifSelect video() {
        return video(true);
    }

    public GifSelect w() {
        return w(true);
    }

    @Override
    public GifSelect all() {
        super.all();
        return this;
    }

    @Override
    public GifSelect all(boolean selected) {
        super.all(selected);
        return this;
    }

    /**
     * The last call wins for "h": h() then h(false) leaves it unselected.
     */
    public GifSelect h(boolean selected) {
        if (selected) {
            this._fields.add("h");
        } else {
            this._fields.remove("h");
        }
        return this;
    }

    public GifSelect thumb(boolean selected) {
        if (selected) {
            this._fields.add("thumb");
        } else {
            this._fields.remove("thumb");
        }
        return this;
    }

    /**
     * "tmpThumb" and "thumb" are distinct keys; selecting one does not select the other.
     */
    public GifSelect tmpThumb(boolean selected) {
        if (selected) {
            this._fields.add("tmpThumb");
        } else {
            this._fields.remove("tmpThumb");
        }
        return this;
    }

    public GifSelect video(boolean selected) {
        if (selected) {
            this._fields.add("video");
        } else {
            this._fields.remove("video");
        }
        return this;
    }

    public GifSelect w(boolean selected) {
        if (selected) {
            this._fields.add("w");
        } else {
            this._fields.remove("w");
        }
        return this;
    }

    /**
     * structFields receives all five toggled names after _T and _CL are set.
     */
    public GifSelect() {
        this._T = 37;
        this._CL = "Comments__Gif";
        this.structFields.add("h");
        this.structFields.add("thumb");
        this.structFields.add("tmpThumb");
        this.structFields.add("video");
        this.structFields.add("w");
    }
}
