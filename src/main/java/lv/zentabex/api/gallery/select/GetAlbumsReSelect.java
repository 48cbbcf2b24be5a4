/*
 * Collects which Gallery__GetAlbumsRe fields to request: advert, albums, count and pgs. Each
 * toggle adds its literal name to _fields on true and removes it on false, then returns this. The
 * constructor sets _T and _CL and registers the same four names in structFields.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class GetAlbumsReSelect extends ApiSelect {

    public GetAlbumsReSelect advert() { return advert(true); }

    public GetAlbumsReSelect albums() { return albums(true); }

    public GetAlbumsReSelect count() { return count(true); }

    public GetAlbumsReSelect pgs() { return pgs(true); }

    public GetAlbumsReSelect advert(boolean val) {
        if (val) {
            _fields.add("advert");
            return this;
        } else {
            _fields.remove("advert");
            return this;
        }
    }

    public GetAlbumsReSelect albums(boolean val) {
        if (val) {
            _fields.add("albums");
            return this;
        } else {
            _fields.remove("albums");
            return this;
        }
    }

    public GetAlbumsReSelect count(boolean val) {
        if (val) {
            _fields.add("count");
            return this;
        } else {
            _fields.remove("count");
            return this;
        }
    }

    public GetAlbumsReSelect pgs(boolean val) {
        if (val) {
            _fields.add("pgs");
            return this;
        } else {
            _fields.remove("pgs");
            return this;
        }
    }

    @Override
    public GetAlbumsReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetAlbumsReSelect all(boolean val) {
        super.all(val);
        return this;
    }

    /**
     * The four names registered here match the four toggle pairs above. A toggle without an entry
     * here would fall out of step with structFields.
     */
    public GetAlbumsReSelect() {
        this._T = 524;
        this._CL = "Gallery__GetAlbumsRe";
        structFields.add("advert");
        structFields.add("albums");
        structFields.add("count");
        structFields.add("pgs");
    }

}
