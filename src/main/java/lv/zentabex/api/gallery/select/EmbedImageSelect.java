/*
 * Reuses ImageSelect's field toggles unchanged and only changes _T and _CL, set after super() so
 * they replace whatever ImageSelect assigned.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.base.select.ImageSelect;

public class EmbedImageSelect extends ImageSelect {

    @Override
    public EmbedImageSelect all() {
        super.all();
        return this;
    }

    @Override
    public EmbedImageSelect all(boolean val) {
        super.all(val);
        return this;
    }

    public EmbedImageSelect() {
        super();
        this._T = 1311;
        this._CL = "Gallery__EmbedImage";
    }

}
