/*
 * Builds a field selection for the type-449 "Invitations__Invitations" struct, matching the number
 * and class name of the Invitations struct. structFields lists its four fields, and the chainable
 * methods add a name to _fields or, when given false, remove it.
 */
package lv.zentabex.api.invitations.select;

import lv.zentabex.api.ApiSelect;

public class InvitationsSelect extends ApiSelect {

    public InvitationsSelect() {
        _T = 449;
        _CL = "Invitations__Invitations";
        structFields.add("count");
        structFields.add("items");
        structFields.add("pg");
        structFields.add("pgs");
    }

    /**
     * The shorthand methods always select; to deselect a field, use the boolean form with false.
     */
    public InvitationsSelect count() {return count(true);}
    public InvitationsSelect items() {return items(true);}
    public InvitationsSelect pg() {return pg(true);}
    public InvitationsSelect pgs() {return pgs(true);}

    public InvitationsSelect count(boolean enable) {
        if(enable) {
            _fields.add("count");
            return this;
        }
        _fields.remove("count");
        return this;
    }

    public InvitationsSelect items(boolean enable) {
        if(enable) {
            _fields.add("items");
            return this;
        }
        _fields.remove("items");
        return this;
    }

    public InvitationsSelect pg(boolean enable) {
        if(enable) {
            _fields.add("pg");
            return this;
        }
        _fields.remove("pg");
        return this;
    }

    public InvitationsSelect pgs(boolean enable) {
        if(enable) {
            _fields.add("pgs");
            return this;
        }
        _fields.remove("pgs");
        return this;
    }

    /**
     * These overrides call the base class and return this typed as InvitationsSelect, so chained
     * calls such as all().items(false) still compile.
     */
    @Override
    public InvitationsSelect all() {
        super.all();
        return this;
    }

    @Override
    public InvitationsSelect all(boolean enable) {
        super.all(enable);
        return this;
    }

}
