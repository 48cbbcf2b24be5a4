/*
 * Lets a caller pick which of four field names of "Rate__GetMyVotesRe" (count, items, pg, pgs) are
 * in _fields; every method returns this for chaining, and the two all methods defer to ApiSelect.
 */
package lv.zentabex.api.rate.select;

import lv.zentabex.api.ApiSelect;

public class GetMyVotesReSelect extends ApiSelect {
    {
        _T = 1161;
        _CL = "Rate__GetMyVotesRe";
        structFields.add("count");
        structFields.add("items");
        structFields.add("pg");
        structFields.add("pgs");
    }

    public GetMyVotesReSelect count() {
        return count(true);
    }

    public GetMyVotesReSelect items() {
        return items(true);
    }

    public GetMyVotesReSelect pg() {
        return pg(true);
    }

    public GetMyVotesReSelect pgs() {
        return pgs(true);
    }


    public GetMyVotesReSelect count(boolean enabled) {
        if (enabled) {
            _fields.add("count");
            return this;
        }

        _fields.remove("count");
        return this;
    }

    /**
     * Example: items().items(false) leaves "items" out again, because the remove undoes the add
     * made one call earlier.
     */
    public GetMyVotesReSelect items(boolean enabled) {
        if (enabled) {
            _fields.add("items");
            return this;
        }

        _fields.remove("items");
        return this;
    }

    public GetMyVotesReSelect pg(boolean enabled) {
        if (enabled) {
            _fields.add("pg");
            return this;
        }

        _fields.remove("pg");
        return this;
    }

    public GetMyVotesReSelect pgs(boolean enabled) {
        if (enabled) {
            _fields.add("pgs");
            return this;
        }

        _fields.remove("pgs");
        return this;
    }


    /**
     * The two all overrides add nothing but the narrower return type; the field handling itself is
     * ApiSelect's.
     */
    @Override
    public GetMyVotesReSelect all() {
        super.all();
        return this;
    }

    @Override
    public GetMyVotesReSelect all(boolean enabled) {
        super.all(enabled);
        return this;
    }
}
