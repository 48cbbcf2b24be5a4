/*
 * Field selector for the GetPlacePicturesRe reply. Each named method adds its field name to
 * _fields, or removes it when passed false, and returns this so calls chain; for example, new
 * GetPlacePicturesReSelect().count().items() adds "count" and "items" to _fields.
 */
package lv.zentabex.api.places.select;

import lv.zentabex.api.ApiSelect;

public class GetPlacePicturesReSelect extends ApiSelect {
    public GetPlacePicturesReSelect count() { return count(true); }
    public GetPlacePicturesReSelect items() { return items(true); }
    public GetPlacePicturesReSelect pg() { return pg(true); }
    public GetPlacePicturesReSelect pgs() { return pgs(true); }

    /**
     * Removing a name that was never added leaves _fields unchanged, so count(false) on a fresh
     * selector has no effect.
     */
    public GetPlacePicturesReSelect count(boolean add) { if(add) _fields.add("count"); else _fields.remove("count"); return this; }
    public GetPlacePicturesReSelect items(boolean add) { if(add) _fields.add("items"); else _fields.remove("items"); return this; }
    public GetPlacePicturesReSelect pg(boolean add) { if(add) _fields.add("pg"); else _fields.remove("pg"); return this; }
    public GetPlacePicturesReSelect pgs(boolean add) { if(add) _fields.add("pgs"); else _fields.remove("pgs"); return this; }

    /**
     * Overridden only to narrow the return type, so a chain keeps the subclass type after all().
     */
    @Override
    public GetPlacePicturesReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetPlacePicturesReSelect all(boolean select) {
        super.all(select);
        return this;
    }

    public GetPlacePicturesReSelect() {
        _T = 1248;
        _CL = "Places__GetPlacePicturesRe";
        structFields.add("count");
        structFields.add("items");
        structFields.add("pg");
        structFields.add("pgs");
    }
}
