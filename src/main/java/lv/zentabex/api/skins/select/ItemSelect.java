/*
 * Builds a field selection for type code 1658, class Skins__Item, over eight names from author to
 * wearingNow. The constructor enters all eight in structFields. The chainable methods then add or
 * remove single names in _fields and return this, and the no-argument forms pass true to their
 * boolean twins.
 */
package lv.zentabex.api.skins.select;

import lv.zentabex.api.ApiSelect;

@SuppressWarnings("unused")
public class ItemSelect extends ApiSelect {

    /**
     * Skin author.
     */
    public ItemSelect author() {
        return author(true);
    }

    /**
     * Skin id.
     */
    public ItemSelect id() {
        return id(true);
    }

    /**
     * Whether the skin is new.
     */
    public ItemSelect isNew() {
        return isNew(true);
    }

    /**
     * Whether the skin is selected.
     */
    public ItemSelect selected() {
        return selected(true);
    }

    /**
     * Thumbnail data.
     */
    public ItemSelect thData() {
        return thData(true);
    }

    /**
     * Thumbnail type.
     */
    public ItemSelect thType() {
        return thType(true);
    }

    /**
     * Skin title.
     */
    public ItemSelect title() {
        return title(true);
    }

    /**
     * Whether the skin is worn now.
     */
    public ItemSelect wearingNow() {
        return wearingNow(true);
    }

    /**
     * Each boolean method follows one rule: true adds the literal name to _fields and false
     * removes it, using the same string the constructor puts in structFields.
     */
    public ItemSelect author(boolean select) {
        if (select) {
            _fields.add("author");
        } else {
            _fields.remove("author");
        }
        return this;
    }

    public ItemSelect id(boolean select) {
        if (select) {
            _fields.add("id");
        } else {
            _fields.remove("id");
        }
        return this;
    }

    /**
     * For example, id().title().isNew() adds the three names id, title and isNew, in that order of
     * calls.
     */
    public ItemSelect isNew(boolean select) {
        if (select) {
            _fields.add("isNew");
        } else {
            _fields.remove("isNew");
        }
        return this;
    }

    public ItemSelect selected(boolean select) {
        if (select) {
            _fields.add("selected");
        } else {
            _fields.remove("selected");
        }
        return this;
    }

    /**
     * thData and thType are separate names, so selecting one does not select the other.
     */
    public ItemSelect thData(boolean select) {
        if (select) {
            _fields.add("thData");
        } else {
            _fields.remove("thData");
        }
        return this;
    }

    public ItemSelect thType(boolean select) {
        if (select) {
            _fields.add("thType");
        } else {
            _fields.remove("thType");
        }
        return this;
    }

    public ItemSelect title(boolean select) {
        if (select) {
            _fields.add("title");
        } else {
            _fields.remove("title");
        }
        return this;
    }

    public ItemSelect wearingNow(boolean select) {
        if (select) {
            _fields.add("wearingNow");
        } else {
            _fields.remove("wearingNow");
        }
        return this;
    }

    @Override
    public ItemSelect all() {
        super.all();
        return this;
    }

    @Override
    public ItemSelect all(boolean select) {
        super.all(select);
        return this;
    }

    public ItemSelect() {
        super();
        _T = 1658;
        _CL = "Skins__Item";

        // Eight names are entered here, one per boolean method below, with identical spelling.
        structFields.add("author");
        structFields.add("id");
        structFields.add("isNew");
        structFields.add("selected");
        structFields.add("thData");
        structFields.add("thType");
        structFields.add("title");
        structFields.add("wearingNow");
    }

}
