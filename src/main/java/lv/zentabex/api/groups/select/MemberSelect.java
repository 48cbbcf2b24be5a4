/*
 * Chooses which Groups__Member fields to request: blocks, pendingSince, type, user and warnings. A
 * selector call such as user() is the same as user(true). Each setter adds its name to the
 * inherited _fields on true, removes it on false, and returns this so calls chain. The constructor
 * lists these five names in structFields and sets _T and _CL, and all() and all(boolean) defer to
 * ApiSelect while keeping the MemberSelect return type.
 */
package lv.zentabex.api.groups.select;

import lv.zentabex.api.ApiSelect;

/** Groups \ Member */
public class MemberSelect extends ApiSelect {

    ////////////////////// Selectors //////////////////////
    
    /** Select all fields */
    @Override
    public MemberSelect all() {
        super.all();
        return this;
    }

    @Override
    public MemberSelect all(boolean select) {
        super.all(select);
        return this;
    }

    /**
     * Each shorthand selector below only fixes the flag at true and adds no logic of its own.
     */
    public MemberSelect blocks() {
        return blocks(true);
    }
    
    public MemberSelect pendingSince() {
        return pendingSince(true);
    }
    
    public MemberSelect type() {
        return type(true);
    }
    
    public MemberSelect user() {
        return user(true);
    }
    
    public MemberSelect warnings() {
        return warnings(true);
    }


    ////////////////////// Setters //////////////////////

    public MemberSelect blocks(boolean select) {
        // For example, new MemberSelect().user().type().user(false) ends with type selected and
        // user removed.
        if (select) { _fields.add("blocks"); } else { _fields.remove("blocks"); }
        return this;
    }
    
    public MemberSelect pendingSince(boolean select) {
        if (select) { _fields.add("pendingSince"); } else { _fields.remove("pendingSince"); }
        return this;
    }
    
    public MemberSelect type(boolean select) {
        if (select) { _fields.add("type"); } else { _fields.remove("type"); }
        return this;
    }
    
    public MemberSelect user(boolean select) {
        if (select) { _fields.add("user"); } else { _fields.remove("user"); }
        return this;
    }
    
    public MemberSelect warnings(boolean select) {
        if (select) { _fields.add("warnings"); } else { _fields.remove("warnings"); }
        return this;
    }
    
    /**
     * The names added to structFields here must stay identical to the literals used in the five
     * setters above.
     */
    public MemberSelect() {
        _T = 1473;
        _CL = "Groups__Member";
        structFields.add("blocks");
        structFields.add("pendingSince");
        structFields.add("type");
        structFields.add("user");
        structFields.add("warnings");
    }
}
