/*
 * Selector for the Visitors reply that both GetVisitors and GetVisitorsFriends return, covering
 * count, pg, pgs and users. Each method toggles its name in _fields and returns this for chaining,
 * and the constructor sets _T and _CL and lists all four names in structFields.
 */
package lv.zentabex.api.places.select;

import lv.zentabex.api.ApiSelect;

public class VisitorsSelect extends ApiSelect {
    public VisitorsSelect count() { return count(true); }
    public VisitorsSelect pg() { return pg(true); }
    public VisitorsSelect pgs() { return pgs(true); }
    public VisitorsSelect users() { return users(true); }

    /**
     * Passing false removes the name, so users(false) undoes an earlier users().
     */
    public VisitorsSelect count(boolean add) { if(add) _fields.add("count"); else _fields.remove("count"); return this; }
    public VisitorsSelect pg(boolean add) { if(add) _fields.add("pg"); else _fields.remove("pg"); return this; }
    public VisitorsSelect pgs(boolean add) { if(add) _fields.add("pgs"); else _fields.remove("pgs"); return this; }
    public VisitorsSelect users(boolean add) { if(add) _fields.add("users"); else _fields.remove("users"); return this; }

    @Override
    public VisitorsSelect all() {
        super.all();
        return this;
    }

    @Override
    public VisitorsSelect all(boolean select) {
        super.all(select);
        return this;
    }

    public VisitorsSelect() {
        _T = 1241;
        _CL = "Places__Visitors";
        structFields.add("count");
        structFields.add("pg");
        structFields.add("pgs");
        structFields.add("users");
    }
}
