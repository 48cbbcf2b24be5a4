/*
 * Selects translation fields by name through chained calls. language, pronunciation and
 * translation each add their name to _fields on true and remove it on false, then return this.
 * Their no-argument forms pass true. The constructor sets _T and _CL and lists the same three
 * names in structFields. The all overrides return this object typed as TranslationSelect.
 */
package lv.zentabex.api.today.select;

import lv.zentabex.api.ApiSelect;

public class TranslationSelect extends ApiSelect {

    public TranslationSelect language() { return language(true); }
    public TranslationSelect pronunciation() { return pronunciation(true); }
    public TranslationSelect translation() { return translation(true); }

    public TranslationSelect language(boolean value) {
        if (value) {
            _fields.add("language");
        } else {
            _fields.remove("language");
        }
        return this;
    }

    public TranslationSelect pronunciation(boolean value) {
        if (value) {
            _fields.add("pronunciation");
        } else {
            _fields.remove("pronunciation");
        }
        return this;
    }

    public TranslationSelect translation(boolean value) {
        if (value) {
            _fields.add("translation");
        } else {
            _fields.remove("translation");
        }
        return this;
    }

    @Override
    public TranslationSelect all() {
        super.all();
        return this;
    }

    @Override
    public TranslationSelect all(boolean all) {
        super.all(all);
        return this;
    }

    /**
     * The constructor fills structFields with the same three strings the setters use, so a new
     * field needs a matching entry here.
     */
    public TranslationSelect() {
        super();

        this._T = 486;
        this._CL = "Today__Translation";

        this.structFields.add("language");
        this.structFields.add("pronunciation");
        this.structFields.add("translation");

    }
}
