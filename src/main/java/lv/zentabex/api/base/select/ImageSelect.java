/*
 * Builds the set of Image field names to request, tagged with the same type number and class name
 * as the Image struct. structFields lists every field this select can name, while _fields holds
 * the ones chosen; each no-argument setter switches its field on, each boolean setter adds or
 * removes it, and every setter returns this so calls chain, for example new
 * ImageSelect().large().w().h().
 */
package lv.zentabex.api.base.select;

import lv.zentabex.api.ApiSelect;

public class ImageSelect extends ApiSelect {

    public ImageSelect gm() {
        return gm(true);
    }
    public ImageSelect h() {
        return h(true);
    }
    public ImageSelect icon() {
        return icon(true);
    }
    public ImageSelect large() {
        return large(true);
    }
    public ImageSelect middle() {
        return middle(true);
    }
    public ImageSelect original() {
        return original(true);
    }
    public ImageSelect say() {
        return say(true);
    }
    public ImageSelect small() {
        return small(true);
    }
    public ImageSelect uber() {
        return uber(true);
    }
    public ImageSelect w() {
        return w(true);
    }

    /**
     * true adds the key to _fields and false removes it, so large(false) after large() undoes the
     * choice; the key strings are the same as the JSON keys Image reads and writes.
     */
    public ImageSelect gm(boolean value) {if (value) this._fields.add("gm");else this._fields.remove("gm"); return this; }
    public ImageSelect h(boolean value) {if (value) this._fields.add("h");else this._fields.remove("h"); return this; }
    public ImageSelect icon(boolean value) {if (value) this._fields.add("icon");else this._fields.remove("icon"); return this; }
    public ImageSelect large(boolean value) {if (value) this._fields.add("large");else this._fields.remove("large"); return this; }
    public ImageSelect middle(boolean value) {if (value) this._fields.add("middle");else this._fields.remove("middle"); return this; }
    public ImageSelect original(boolean value) {if (value) this._fields.add("original");else this._fields.remove("original"); return this; }
    public ImageSelect say(boolean value) {if (value) this._fields.add("say");else this._fields.remove("say"); return this; }
    public ImageSelect small(boolean value) {if (value) this._fields.add("small");else this._fields.remove("small"); return this; }
    public ImageSelect uber(boolean value) {if (value) this._fields.add("uber");else this._fields.remove("uber"); return this; }
    public ImageSelect w(boolean value) {if (value) this._fields.add("w");else this._fields.remove("w"); return this; }

    public ImageSelect() {
        _T = 434; 
        _CL = "Base__Image";

        // Lists the ten keys Image carries, using the same strings as the setters above.
        structFields.add("gm");
        structFields.add("h");
        structFields.add("icon");
        structFields.add("large");
        structFields.add("middle");
        structFields.add("original");
        structFields.add("say");
        structFields.add("small");
        structFields.add("uber");
        structFields.add("w");

    }

    /**
     * Overridden only to narrow the return type to ImageSelect so all() can be chained with the
     * field setters; the work is done by ApiSelect.
     */
    @Override
    public ImageSelect all() {
        super.all();
        return this;
    }

    @Override
    public ImageSelect all(boolean value) {
        super.all(value);
        return this;
    }
}
