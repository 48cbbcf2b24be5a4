/*
 * Chooses which Groups__Settings fields to request, such as ageLimit, joinRule or titlePending.
 * The class offers fourteen names in all, each with a selector and a setter. A selector calls its
 * setter with true. The setter adds the name to the inherited _fields on true, removes it on
 * false, and returns this so calls chain. The constructor registers the same fourteen names in
 * structFields and sets _T and _CL. The two all overrides delegate to ApiSelect and only narrow
 * the return type to SettingsSelect.
 */
package lv.zentabex.api.groups.select;

import lv.zentabex.api.ApiSelect;

/** Groups \ Settings */
public class SettingsSelect extends ApiSelect {

    ////////////////////// Selectors //////////////////////
    
    /** Select all fields */
    @Override
    public SettingsSelect all() {
        // Delegating and returning this lets new SettingsSelect().all() continue with
        // SettingsSelect setters such as rideShare(false).
        super.all();
        return this;
    }

    @Override
    public SettingsSelect all(boolean select) {
        super.all(select);
        return this;
    }

    /**
     * Each shorthand below is the setter with true, and it shares its name with the setter,
     * differing only in the missing argument.
     */
    public SettingsSelect ageLimit() {
        return ageLimit(true);
    }
    
    public SettingsSelect category() {
        return category(true);
    }
    
    public SettingsSelect categoryCount() {
        return categoryCount(true);
    }
    
    /**
     * ItemSelect has a description field too, but each select object keeps its own _fields.
     * Selecting it here does not affect an ItemSelect.
     */
    public SettingsSelect description() {
        return description(true);
    }
    
    public SettingsSelect disableGoogle() {
        return disableGoogle(true);
    }
    
    public SettingsSelect galleriesRule() {
        return galleriesRule(true);
    }
    
    public SettingsSelect groupType() {
        return groupType(true);
    }
    
    public SettingsSelect invitationRule() {
        return invitationRule(true);
    }
    
    public SettingsSelect joinRule() {
        return joinRule(true);
    }
    
    public SettingsSelect newMemberNotification() {
        return newMemberNotification(true);
    }
    
    public SettingsSelect rideShare() {
        return rideShare(true);
    }
    
    public SettingsSelect statusPending() {
        return statusPending(true);
    }
    
    public SettingsSelect title() {
        return title(true);
    }
    
    public SettingsSelect titlePending() {
        return titlePending(true);
    }


    ////////////////////// Setters //////////////////////

    public SettingsSelect ageLimit(boolean select) {
        // Passing false for a name that was never selected still returns this, with no check
        // before the remove.
        if (select) { _fields.add("ageLimit"); } else { _fields.remove("ageLimit"); }
        return this;
    }
    
    public SettingsSelect category(boolean select) {
        if (select) { _fields.add("category"); } else { _fields.remove("category"); }
        return this;
    }
    
    public SettingsSelect categoryCount(boolean select) {
        if (select) { _fields.add("categoryCount"); } else { _fields.remove("categoryCount"); }
        return this;
    }
    
    /**
     * For example, new SettingsSelect().title().description().title(false) leaves description
     * selected and takes title back out.
     */
    public SettingsSelect description(boolean select) {
        if (select) { _fields.add("description"); } else { _fields.remove("description"); }
        return this;
    }
    
    public SettingsSelect disableGoogle(boolean select) {
        if (select) { _fields.add("disableGoogle"); } else { _fields.remove("disableGoogle"); }
        return this;
    }
    
    public SettingsSelect galleriesRule(boolean select) {
        if (select) { _fields.add("galleriesRule"); } else { _fields.remove("galleriesRule"); }
        return this;
    }
    
    public SettingsSelect groupType(boolean select) {
        if (select) { _fields.add("groupType"); } else { _fields.remove("groupType"); }
        return this;
    }
    
    public SettingsSelect invitationRule(boolean select) {
        if (select) { _fields.add("invitationRule"); } else { _fields.remove("invitationRule"); }
        return this;
    }
    
    public SettingsSelect joinRule(boolean select) {
        if (select) { _fields.add("joinRule"); } else { _fields.remove("joinRule"); }
        return this;
    }
    
    public SettingsSelect newMemberNotification(boolean select) {
        if (select) { _fields.add("newMemberNotification"); } else { _fields.remove("newMemberNotification"); }
        return this;
    }
    
    public SettingsSelect rideShare(boolean select) {
        if (select) { _fields.add("rideShare"); } else { _fields.remove("rideShare"); }
        return this;
    }
    
    public SettingsSelect statusPending(boolean select) {
        if (select) { _fields.add("statusPending"); } else { _fields.remove("statusPending"); }
        return this;
    }
    
    public SettingsSelect title(boolean select) {
        if (select) { _fields.add("title"); } else { _fields.remove("title"); }
        return this;
    }
    
    public SettingsSelect titlePending(boolean select) {
        if (select) { _fields.add("titlePending"); } else { _fields.remove("titlePending"); }
        // All fourteen setters follow this add-or-remove form, so a new setting needs a selector,
        // a setter, and a structFields entry with the identical string.
        return this;
    }
    
    /**
     * Java runs this constructor before any chained call, so _T, _CL and the structFields list are
     * in place when the first setter changes _fields.
     */
    public SettingsSelect() {
        _T = 1504;
        // _CL repeats the Groups \ Settings label from the class comment, with its two parts
        // joined by a double underscore.
        _CL = "Groups__Settings";
        // The entries follow the same alphabetical order as the setters, which makes it easier to
        // check that every setter's literal is registered.
        structFields.add("ageLimit");
        structFields.add("category");
        structFields.add("categoryCount");
        structFields.add("description");
        structFields.add("disableGoogle");
        structFields.add("galleriesRule");
        structFields.add("groupType");
        structFields.add("invitationRule");
        structFields.add("joinRule");
        structFields.add("newMemberNotification");
        structFields.add("rideShare");
        structFields.add("statusPending");
        structFields.add("title");
        structFields.add("titlePending");
    }
}
