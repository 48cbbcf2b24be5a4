/*
 * Builds a chainable field selection for the D\\Jani15__CardItem structure. The constructor
 * registers the five known field names in structFields and sets the inherited _T and _CL values.
 * Each field method adds its name to _fields or removes it, then returns the same instance, so
 * calls can be chained. The all() overrides defer to ApiSelect and only narrow the return type.
 */
package lv.zentabex.api.d.jani15.select;

import lv.zentabex.api.ApiSelect;

public class CardItemSelect extends ApiSelect {

    public CardItemSelect () {
        // MailItemSelect calls this constructor first and then overwrites both _T and _CL, so
        // these values hold only for a plain CardItemSelect.
        _T = 245;
        _CL = "D\\Jani15__CardItem";
        structFields.add("cid");
        structFields.add("defaultText");
        structFields.add("image");
        structFields.add("thumb");
        structFields.add("title");
    }

    public CardItemSelect cid () {
        // The no-argument form is shorthand for passing true; image(), thumb(), title() and
        // defaultText() follow the same pattern.
        return cid(true);
    }

    public CardItemSelect defaultText () {
        return defaultText(true);
    }

    public CardItemSelect image () {
        return image(true);
    }

    public CardItemSelect thumb () {
        return thumb(true);
    }

    public CardItemSelect title () {
        return title(true);
    }

    /**
     * true adds "cid" to _fields and false removes it. Both branches return this, so new
     * CardItemSelect().cid().title(false) is valid.
     */
    public CardItemSelect cid (boolean value) {
        if (value) {
            _fields.add("cid");
            return this;
        } else {
            _fields.remove("cid");
            return this;
        }
    }

    public CardItemSelect defaultText (boolean value) {
        if (value) {
            _fields.add("defaultText");
            return this;
        } else {
            _fields.remove("defaultText");
            return this;
        }
    }

    public CardItemSelect image (boolean value) {
        if (value) {
            _fields.add("image");
            return this;
        } else {
            _fields.remove("image");
            return this;
        }
    }

    public CardItemSelect thumb (boolean value) {
        if (value) {
            _fields.add("thumb");
            return this;
        } else {
            _fields.remove("thumb");
            return this;
        }
    }

    public CardItemSelect title (boolean value) {
        if (value) {
            _fields.add("title");
            return this;
        } else {
            _fields.remove("title");
            return this;
        }
    }

    @Override
    public CardItemSelect all() {
        super.all();
        return this;
    }

    @Override
    public CardItemSelect all(boolean value) {
        super.all(value);
        return this;
    }

}
