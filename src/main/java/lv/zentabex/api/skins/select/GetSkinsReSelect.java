/*
 * Builds a field selection for type code 1660, class Skins__GetSkinsRe, over four names: count,
 * items, pgs and sectionVars. The constructor lists them in structFields, and each method edits
 * _fields and returns this for chaining.
 */
package lv.zentabex.api.skins.select;

import lv.zentabex.api.ApiSelect;

@SuppressWarnings("unused")
public class GetSkinsReSelect extends ApiSelect {

    /**
     * Total number of skins.
     */
    public GetSkinsReSelect count() {
        // Shorthand for count(true); the other no-argument methods follow the same pattern.
        return count(true);
    }

    /**
     * Skin objects for the given page.
     */
    public GetSkinsReSelect items() {
        return items(true);
    }

    /**
     * Page numbers.
     */
    public GetSkinsReSelect pgs() {
        return pgs(true);
    }

    /**
     * Section variables.
     */
    public GetSkinsReSelect sectionVars() {
        return sectionVars(true);
    }

    /**
     * Adds the name on true and removes it on false, so count().pgs().count(false) leaves pgs
     * selected and count removed.
     */
    public GetSkinsReSelect count(boolean select) {
        if (select) {
            _fields.add("count");
        } else {
            _fields.remove("count");
        }
        return this;
    }

    public GetSkinsReSelect items(boolean select) {
        if (select) {
            _fields.add("items");
        } else {
            _fields.remove("items");
        }
        return this;
    }

    public GetSkinsReSelect pgs(boolean select) {
        if (select) {
            _fields.add("pgs");
        } else {
            _fields.remove("pgs");
        }
        return this;
    }

    public GetSkinsReSelect sectionVars(boolean select) {
        if (select) {
            _fields.add("sectionVars");
        } else {
            _fields.remove("sectionVars");
        }
        return this;
    }

    @Override
    public GetSkinsReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetSkinsReSelect all(boolean select) {
        super.all(select);
        return this;
    }

    public GetSkinsReSelect() {
        super();
        _T = 1660;
        _CL = "Skins__GetSkinsRe";

        structFields.add("count");
        structFields.add("items");
        structFields.add("pgs");
        structFields.add("sectionVars");
    }

}
