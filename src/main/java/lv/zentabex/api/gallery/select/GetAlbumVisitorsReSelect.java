/*
 * Collects which Gallery__GetAlbumVisitorsRe fields to request: album, pg, pgs and users. The
 * no-argument forms pass true to the boolean forms, which add or remove the literal name in
 * _fields and return this for chaining. The constructor sets _T and _CL and registers the same
 * four names in structFields.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class GetAlbumVisitorsReSelect extends ApiSelect {

    public GetAlbumVisitorsReSelect album() { return album(true); }

    public GetAlbumVisitorsReSelect pg() { return pg(true); }

    public GetAlbumVisitorsReSelect pgs() { return pgs(true); }

    public GetAlbumVisitorsReSelect users() { return users(true); }

    public GetAlbumVisitorsReSelect album(boolean val) {
        if (val) {
            _fields.add("album");
            return this;
        } else {
            _fields.remove("album");
            return this;
        }
    }

    /**
     * pg and pgs are separate strings. pg(false) does not clear pgs.
     */
    public GetAlbumVisitorsReSelect pg(boolean val) {
        if (val) {
            _fields.add("pg");
            return this;
        } else {
            _fields.remove("pg");
            return this;
        }
    }

    public GetAlbumVisitorsReSelect pgs(boolean val) {
        if (val) {
            _fields.add("pgs");
            return this;
        } else {
            _fields.remove("pgs");
            return this;
        }
    }

    public GetAlbumVisitorsReSelect users(boolean val) {
        if (val) {
            _fields.add("users");
            return this;
        } else {
            _fields.remove("users");
            return this;
        }
    }

    @Override
    public GetAlbumVisitorsReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetAlbumVisitorsReSelect all(boolean val) {
        super.all(val);
        return this;
    }

    public GetAlbumVisitorsReSelect() {
        this._T = 1381;
        this._CL = "Gallery__GetAlbumVisitorsRe";
        structFields.add("album");
        structFields.add("pg");
        structFields.add("pgs");
        structFields.add("users");
    }

}
