/*
 * Builds a chained selection over four names, "count", "currentItem", "toc" and "unseen", each
 * toggled in the inherited _fields by a setter pair in which the no-arg form means true. The
 * constructor sets _T and _CL after ApiSelect's constructor has run and lists the four names in
 * structFields.
 */
package lv.zentabex.api.gifts.select;

import lv.zentabex.api.ApiSelect;

public class GetFirstpageReSelect extends ApiSelect {
    public GetFirstpageReSelect count() {
        return count(true);
    }

    public GetFirstpageReSelect currentItem() {
        return currentItem(true);
    }

    public GetFirstpageReSelect toc() {
        return toc(true);
    }

    public GetFirstpageReSelect unseen() {
        return unseen(true);
    }

    /**
     * count here is a field name, not a tally: the method adds or removes the string "count" and
     * returns this.
     */
    public GetFirstpageReSelect count(boolean select) {
        if (select) {
            _fields.add("count");
        } else {
            _fields.remove("count");
        }
        return this;
    }

    public GetFirstpageReSelect currentItem(boolean select) {
        if (select) {
            _fields.add("currentItem");
        } else {
            _fields.remove("currentItem");
        }
        return this;
    }

    public GetFirstpageReSelect toc(boolean select) {
        if (select) {
            _fields.add("toc");
        } else {
            _fields.remove("toc");
        }
        return this;
    }

    public GetFirstpageReSelect unseen(boolean select) {
        if (select) {
            _fields.add("unseen");
        } else {
            _fields.remove("unseen");
        }
        return this;
    }

    /**
     * Keeps the return type as GetFirstpageReSelect, so all().toc(false) compiles and removes
     * "toc" after all() runs.
     */
    @Override
    public GetFirstpageReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetFirstpageReSelect all(boolean select) {
        super.all(select);
        return this;
    }

    public GetFirstpageReSelect() {
        _T = 457;
        _CL = "Gifts__GetFirstpageRe";

        structFields.add("count");
        structFields.add("currentItem");
        structFields.add("toc");
        structFields.add("unseen");
    }
}
