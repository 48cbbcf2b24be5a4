/*
 * Chainable field selector for the Places__Item struct, with twelve field names. The no-argument
 * methods call their boolean twins with true. Each boolean method adds its name to _fields, or
 * removes it on false, and returns this. The constructor sets _T and _CL and registers the same
 * twelve names in structFields, so every string a selector method writes also appears there.
 */
package lv.zentabex.api.places.select;

import lv.zentabex.api.ApiSelect;

public class ItemSelect extends ApiSelect {
    public ItemSelect cat() { return cat(true); }
    public ItemSelect category() { return category(true); }
    public ItemSelect categoryId() { return categoryId(true); }
    public ItemSelect counts() { return counts(true); }
    public ItemSelect distance() { return distance(true); }
    public ItemSelect id() { return id(true); }
    public ItemSelect idInt() { return idInt(true); }
    public ItemSelect location() { return location(true); }
    public ItemSelect name() { return name(true); }
    public ItemSelect url() { return url(true); }
    public ItemSelect urlFull() { return urlFull(true); }
    public ItemSelect visitorsPreview() { return visitorsPreview(true); }

    /**
     * For example, new ItemSelect().id().name().id(false) adds "name" and adds "id" but then
     * removes it again, because id(false) undoes what id() added.
     */
    public ItemSelect cat(boolean add) { if(add) _fields.add("cat"); else _fields.remove("cat"); return this; }
    public ItemSelect category(boolean add) { if(add) _fields.add("category"); else _fields.remove("category"); return this; }
    public ItemSelect categoryId(boolean add) { if(add) _fields.add("categoryId"); else _fields.remove("categoryId"); return this; }
    public ItemSelect counts(boolean add) { if(add) _fields.add("counts"); else _fields.remove("counts"); return this; }
    public ItemSelect distance(boolean add) { if(add) _fields.add("distance"); else _fields.remove("distance"); return this; }
    public ItemSelect id(boolean add) { if(add) _fields.add("id"); else _fields.remove("id"); return this; }
    public ItemSelect idInt(boolean add) { if(add) _fields.add("idInt"); else _fields.remove("idInt"); return this; }
    public ItemSelect location(boolean add) { if(add) _fields.add("location"); else _fields.remove("location"); return this; }
    public ItemSelect name(boolean add) { if(add) _fields.add("name"); else _fields.remove("name"); return this; }
    public ItemSelect url(boolean add) { if(add) _fields.add("url"); else _fields.remove("url"); return this; }
    public ItemSelect urlFull(boolean add) { if(add) _fields.add("urlFull"); else _fields.remove("urlFull"); return this; }
    public ItemSelect visitorsPreview(boolean add) { if(add) _fields.add("visitorsPreview"); else _fields.remove("visitorsPreview"); return this; }

    /**
     * Returns this after super.all(), so a chain like all().url(false) stays typed as ItemSelect.
     */
    @Override
    public ItemSelect all() {
        super.all();
        return this;
    }

    /**
     * Passes select through to the base, then returns this for chaining.
     */
    @Override
    public ItemSelect all(boolean select) {
        super.all(select);
        return this;
    }

    public ItemSelect() {
        _T = 126;
        _CL = "Places__Item";
        // The same twelve names, in the same order, as the selector methods above.
        structFields.add("cat");
        structFields.add("category");
        structFields.add("categoryId");
        structFields.add("counts");
        structFields.add("distance");
        structFields.add("id");
        structFields.add("idInt");
        structFields.add("location");
        structFields.add("name");
        structFields.add("url");
        structFields.add("urlFull");
        structFields.add("visitorsPreview");
    }
}
