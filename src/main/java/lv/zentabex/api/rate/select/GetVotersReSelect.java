/*
 * Lets a caller choose which of four field names of "Rate__GetVotersRe" (count, pg, pgs, voters)
 * are put in _fields, through chainable toggles that return this.
 */
package lv.zentabex.api.rate.select;

import lv.zentabex.api.ApiSelect;

public class GetVotersReSelect extends ApiSelect {
    {
        _T = 361;
        _CL = "Rate__GetVotersRe";
        structFields.add("count");
        structFields.add("pg");
        structFields.add("pgs");
        structFields.add("voters");
    }

    public GetVotersReSelect count() {
        return count(true);
    }

    public GetVotersReSelect pg() {
        return pg(true);
    }

    public GetVotersReSelect pgs() {
        return pgs(true);
    }

    public GetVotersReSelect voters() {
        return voters(true);
    }


    public GetVotersReSelect count(boolean enabled) {
        if (enabled) {
            _fields.add("count");
            return this;
        }

        _fields.remove("count");
        return this;
    }

    public GetVotersReSelect pg(boolean enabled) {
        if (enabled) {
            _fields.add("pg");
            return this;
        }

        _fields.remove("pg");
        return this;
    }

    public GetVotersReSelect pgs(boolean enabled) {
        if (enabled) {
            _fields.add("pgs");
            return this;
        }

        _fields.remove("pgs");
        return this;
    }

    /**
     * Example: new GetVotersReSelect().voters().count() adds "voters" and "count"; a later
     * voters(false) removes "voters" while "count" stays.
     */
    public GetVotersReSelect voters(boolean enabled) {
        if (enabled) {
            _fields.add("voters");
            return this;
        }

        _fields.remove("voters");
        return this;
    }


    @Override
    public GetVotersReSelect all() {
        super.all();
        return this;
    }

    /**
     * Narrows the return type to GetVotersReSelect so toggles can follow all(enabled) in the same
     * chain.
     */
    @Override
    public GetVotersReSelect all(boolean enabled) {
        super.all(enabled);
        return this;
    }
}
