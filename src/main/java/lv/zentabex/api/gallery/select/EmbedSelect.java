/*
 * Collects which Gallery__Embed fields to request: autoplay, h, html, image, src, type and w. Each
 * no-argument method passes true to its boolean form, which adds the literal name to the inherited
 * _fields or removes it, and returns this. The constructor sets _T and _CL and lists the same
 * seven names in structFields.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class EmbedSelect extends ApiSelect {

    public EmbedSelect autoplay() { return autoplay(true); }

    public EmbedSelect h() { return h(true); }

    public EmbedSelect html() { return html(true); }

    public EmbedSelect image() { return image(true); }

    public EmbedSelect src() { return src(true); }

    public EmbedSelect type() { return type(true); }

    public EmbedSelect w() { return w(true); }

    public EmbedSelect autoplay(boolean val) {
        if (val) {
            _fields.add("autoplay");
            return this;
        } else {
            _fields.remove("autoplay");
            return this;
        }
    }

    /**
     * The one-letter names h and w are used exactly as given. Each toggles only its own literal
     * string in _fields.
     */
    public EmbedSelect h(boolean val) {
        if (val) {
            _fields.add("h");
            return this;
        } else {
            _fields.remove("h");
            return this;
        }
    }

    public EmbedSelect html(boolean val) {
        if (val) {
            _fields.add("html");
            return this;
        } else {
            _fields.remove("html");
            return this;
        }
    }

    /**
     * image(true) selects just the "image" entry. Nothing here brings in EmbedImageSelect or any
     * nested selection.
     */
    public EmbedSelect image(boolean val) {
        if (val) {
            _fields.add("image");
            return this;
        } else {
            _fields.remove("image");
            return this;
        }
    }

    public EmbedSelect src(boolean val) {
        if (val) {
            _fields.add("src");
            return this;
        } else {
            _fields.remove("src");
            return this;
        }
    }

    public EmbedSelect type(boolean val) {
        if (val) {
            _fields.add("type");
            return this;
        } else {
            _fields.remove("type");
            return this;
        }
    }

    public EmbedSelect w(boolean val) {
        if (val) {
            _fields.add("w");
            return this;
        } else {
            _fields.remove("w");
            return this;
        }
    }

    @Override
    public EmbedSelect all() {
        super.all();
        return this;
    }

    @Override
    public EmbedSelect all(boolean val) {
        super.all(val);
        return this;
    }

    /**
     * The seven structFields entries match the seven toggle pairs one for one and are in sorted
     * order, so a new toggle needs a line here as well.
     */
    public EmbedSelect() {
        this._T = 85;
        this._CL = "Gallery__Embed";
        structFields.add("autoplay");
        structFields.add("h");
        structFields.add("html");
        structFields.add("image");
        structFields.add("src");
        structFields.add("type");
        structFields.add("w");
    }

}
