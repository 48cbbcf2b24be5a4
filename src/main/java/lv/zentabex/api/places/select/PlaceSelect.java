/*
 * Chainable field selector for the Places__Place struct, with eight field names. Each
 * parameterless method forwards true to its boolean twin, which adds the name to _fields, or
 * removes it on false, and returns this. The constructor sets _T and _CL and lists the same eight
 * names in structFields.
 */
package lv.zentabex.api.places.select;

import lv.zentabex.api.ApiSelect;

public class PlaceSelect extends ApiSelect {
    public PlaceSelect category() { return category(true); }
    /**
     * This field name is written with an underscore, "category_id", unlike ItemSelect's
     * "categoryId", and this exact string is the one that is recorded.
     */
    public PlaceSelect category_id() { return category_id(true); }
    public PlaceSelect distance() { return distance(true); }
    public PlaceSelect id() { return id(true); }
    public PlaceSelect idInt() { return idInt(true); }
    public PlaceSelect location() { return location(true); }
    public PlaceSelect name() { return name(true); }
    public PlaceSelect ts() { return ts(true); }

    public PlaceSelect category(boolean add) { if(add) _fields.add("category"); else _fields.remove("category"); return this; }
    public PlaceSelect category_id(boolean add) { if(add) _fields.add("category_id"); else _fields.remove("category_id"); return this; }
    public PlaceSelect distance(boolean add) { if(add) _fields.add("distance"); else _fields.remove("distance"); return this; }
    public PlaceSelect id(boolean add) { if(add) _fields.add("id"); else _fields.remove("id"); return this; }
    public PlaceSelect idInt(boolean add) { if(add) _fields.add("idInt"); else _fields.remove("idInt"); return this; }
    public PlaceSelect location(boolean add) { if(add) _fields.add("location"); else _fields.remove("location"); return this; }
    public PlaceSelect name(boolean add) { if(add) _fields.add("name"); else _fields.remove("name"); return this; }
    /**
     * For example, ts().ts(false) first adds "ts" to _fields and then removes it again.
     */
    public PlaceSelect ts(boolean add) { if(add) _fields.add("ts"); else _fields.remove("ts"); return this; }

    /**
     * Narrows the return type to PlaceSelect, so calls keep chaining after all().
     */
    @Override
    public PlaceSelect all() {
        super.all();
        return this;
    }

    @Override
    public PlaceSelect all(boolean select) {
        super.all(select);
        return this;
    }

    public PlaceSelect() {
        _T = 319;
        _CL = "Places__Place";
        structFields.add("category");
        structFields.add("category_id");
        structFields.add("distance");
        structFields.add("id");
        structFields.add("idInt");
        structFields.add("location");
        structFields.add("name");
        structFields.add("ts");
    }
}
