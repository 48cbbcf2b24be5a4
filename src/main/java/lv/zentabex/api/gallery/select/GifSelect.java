/*
 * Chainable selector for the names h, ready, src, thumb and w. Each shortcut passes true to its
 * boolean overload, which adds or removes its one name in _fields and returns this, while all()
 * and all(boolean) defer to ApiSelect. The constructor sets _T and _CL and registers the five
 * names in structFields.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class GifSelect extends ApiSelect {


    public GifSelect h() {
        return h(true);
    }

    public GifSelect ready() {
        return ready(true);
    }

    public GifSelect src() {
        return src(true);
    }

    public GifSelect thumb() {
        return thumb(true);
    }

    public GifSelect w() {
        return w(true);
    }

    /**
     * h and w are toggled separately: selecting h alone does not add w, so a caller wanting both
     * dimensions calls both.
     */
    public GifSelect h(boolean state) {
        if (state) {
            this._fields.add("h");
        } else {
            this._fields.remove("h");
        }

        return this;
    }

    public GifSelect ready(boolean state) {
        if (state) {
            this._fields.add("ready");
        } else {
            this._fields.remove("ready");
        }

        return this;
    }

    public GifSelect src(boolean state) {
        if (state) {
            this._fields.add("src");
        } else {
            this._fields.remove("src");
        }

        return this;
    }

    public GifSelect thumb(boolean state) {
        if (state) {
            this._fields.add("thumb");
        } else {
            this._fields.remove("thumb");
        }

        return this;
    }

    public GifSelect w(boolean state) {
        if (state) {
            this._fields.add("w");
        } else {
            this._fields.remove("w");
        }

        return this;
    }

    @Override
    public GifSelect all() {  
		super.all();
        return this;  
    }

    @Override
    public GifSelect all(boolean state) {  
		super.all(state);
        return this;  
    }


    /**
     * The strings registered here are the same five the toggles use. Adding a field means adding
     * both a toggle pair and a line here.
     */
    public GifSelect() {
        this._T = 86;
        this._CL = "Gallery__Gif";
        this.structFields.add("h");
        this.structFields.add("ready");
        this.structFields.add("src");
        this.structFields.add("thumb");
        this.structFields.add("w");
    }
}
