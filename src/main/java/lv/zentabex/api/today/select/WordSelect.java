/*
 * Selects word fields by name through chained calls. showTime, translations and word add their
 * name to _fields on true and remove it on false. Each returns this, and its no-argument form
 * passes true. The constructor sets _T and _CL and lists the same three names in structFields, and
 * the all overrides keep the chain typed as WordSelect.
 */
package lv.zentabex.api.today.select;

import lv.zentabex.api.ApiSelect;

public class WordSelect extends ApiSelect {

    public WordSelect showTime() { return showTime(true); }
    public WordSelect translations() { return translations(true); }
    public WordSelect word() { return word(true); }

    public WordSelect showTime(boolean value) {
        if (value) {
            _fields.add("showTime");
        } else {
            _fields.remove("showTime");
        }
        return this;
    }

    public WordSelect translations(boolean value) {
        if (value) {
            _fields.add("translations");
        } else {
            _fields.remove("translations");
        }
        return this;
    }

    public WordSelect word(boolean value) {
        if (value) {
            _fields.add("word");
        } else {
            _fields.remove("word");
        }
        return this;
    }

    @Override
    public WordSelect all() {
        super.all();
        return this;
    }

    @Override
    public WordSelect all(boolean all) {
        super.all(all);
        return this;
    }

    public WordSelect() {
        super();

        this._T = 487;
        this._CL = "Today__Word";

        this.structFields.add("showTime");
        this.structFields.add("translations");
        this.structFields.add("word");

    }
}
