/*
 * Builds a field selection for type code 1661, class Skins__GetSkinRe. The constructor registers
 * four field names in structFields. Each chainable method adds or removes one name in _fields and
 * returns this, so calls can be strung together.
 */
package lv.zentabex.api.skins.select;

import lv.zentabex.api.ApiSelect;

@SuppressWarnings("unused")
public class GetSkinReSelect extends ApiSelect {

    /**
     * CSS code.
     */
    public GetSkinReSelect css() {
        // The no-argument forms just delegate with true, so css() is the same as css(true).
        return css(true);
    }

    /**
     * Single skin object.
     */
    public GetSkinReSelect item() {
        return item(true);
    }

    public GetSkinReSelect options() {
        return options(true);
    }

    /**
     * Section variables.
     */
    public GetSkinReSelect sectionVars() {
        return sectionVars(true);
    }

    /**
     * true adds the name to _fields and false removes it; for example, css().options().css(false)
     * ends with options selected and css taken back out.
     */
    public GetSkinReSelect css(boolean select) {
        if (select) {
            _fields.add("css");
        } else {
            _fields.remove("css");
        }
        return this;
    }

    public GetSkinReSelect item(boolean select) {
        if (select) {
            _fields.add("item");
        } else {
            _fields.remove("item");
        }
        return this;
    }

    public GetSkinReSelect options(boolean select) {
        if (select) {
            _fields.add("options");
        } else {
            _fields.remove("options");
        }
        return this;
    }

    public GetSkinReSelect sectionVars(boolean select) {
        if (select) {
            _fields.add("sectionVars");
        } else {
            _fields.remove("sectionVars");
        }
        return this;
    }

    @Override
    public GetSkinReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetSkinReSelect all(boolean select) {
        super.all(select);
        return this;
    }

    public GetSkinReSelect() {
        super();
        _T = 1661;
        _CL = "Skins__GetSkinRe";

        structFields.add("css");
        structFields.add("item");
        structFields.add("options");
        structFields.add("sectionVars");
    }

}
