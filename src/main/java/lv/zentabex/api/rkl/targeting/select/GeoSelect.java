/*
 * Builds the field selection for the geolocation structure, whose type code 2869 matches the one
 * Geo sets. The constructor registers center, items and zoom in the inherited structFields. Each
 * no-argument toggle calls its boolean form with true. The boolean form adds the field name to the
 * inherited _fields or removes it, and returns this so calls chain, e.g. new
 * GeoSelect().all().zoom(false).
 */
package lv.zentabex.api.rkl.targeting.select;

import lv.zentabex.api.ApiSelect;

/**
 * Rkl\Targeting__Geo select
 */
public class GeoSelect extends ApiSelect {
    public GeoSelect() {
        _T = 2869;
        _CL = "Rkl\\Targeting__Geo";
        structFields.add("center");
        structFields.add("items");
        structFields.add("zoom");
    }
    //Enable all fields
    @Override
    public GeoSelect all() {
        super.all();
        return this;
    }
    //Enable/disable all fields
    @Override
    public GeoSelect all(boolean val) {
        super.all(val);
        return this;
    }
    //Map center
    public GeoSelect center() {
        return center(true);
    }
    //Items
    public GeoSelect items() {
        return items(true);
    }
    //Map scale
    public GeoSelect zoom() {
        return zoom(true);
    }
    //Map center
    public GeoSelect center(boolean val) {
        if(val) _fields.add("center"); else _fields.remove("center");
        return this;
    }
    //Items
    public GeoSelect items(boolean val) {
        if(val) _fields.add("items"); else _fields.remove("items");
        return this;
    }
    //Map scale
    public GeoSelect zoom(boolean val) {
        if(val) _fields.add("zoom"); else _fields.remove("zoom");
        return this;
    }

}
