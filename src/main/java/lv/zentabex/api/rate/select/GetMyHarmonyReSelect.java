/*
 * Lets a caller pick which of four field names of "Rate__GetMyHarmonyRe" (count, pg, pgs, users)
 * go into _fields, through chainable methods that each return this; the no-argument forms call the
 * boolean forms with true.
 */
package lv.zentabex.api.rate.select;

import lv.zentabex.api.ApiSelect;

public class GetMyHarmonyReSelect extends ApiSelect {
    {
        _T = 1163;
        _CL = "Rate__GetMyHarmonyRe";
        structFields.add("count");
        structFields.add("pg");
        structFields.add("pgs");
        structFields.add("users");
    }

    public GetMyHarmonyReSelect count() {
        return count(true);
    }

    public GetMyHarmonyReSelect pg() {
        return pg(true);
    }

    public GetMyHarmonyReSelect pgs() {
        return pgs(true);
    }

    public GetMyHarmonyReSelect users() {
        return users(true);
    }


    public GetMyHarmonyReSelect count(boolean enabled) {
        if (enabled) {
            _fields.add("count");
            return this;
        }

        _fields.remove("count");
        return this;
    }

    public GetMyHarmonyReSelect pg(boolean enabled) {
        if (enabled) {
            _fields.add("pg");
            return this;
        }

        _fields.remove("pg");
        return this;
    }

    public GetMyHarmonyReSelect pgs(boolean enabled) {
        if (enabled) {
            _fields.add("pgs");
            return this;
        }

        _fields.remove("pgs");
        return this;
    }

    public GetMyHarmonyReSelect users(boolean enabled) {
        if (enabled) {
            _fields.add("users");
            return this;
        }

        _fields.remove("users");
        return this;
    }


    @Override
    public GetMyHarmonyReSelect all() {
        super.all();
        return this;
    }

    /**
     * Returns this typed as GetMyHarmonyReSelect, so a chain can continue with pg(false) or
     * users() after all(enabled).
     */
    @Override
    public GetMyHarmonyReSelect all(boolean enabled) {
        super.all(enabled);
        return this;
    }
}
