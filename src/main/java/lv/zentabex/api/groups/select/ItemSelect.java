/*
 * Builds, through chained calls, the list of field names to request for a Groups__Item record.
 * Each no-argument selector passes true to its boolean setter. Each setter adds its single literal
 * name to the inherited _fields when given true, or removes it when given false, and then returns
 * this. The constructor fills the inherited structFields with the same twenty-three names the
 * setters use, and it sets _T and _CL for ApiSelect to read. The all overrides pass the work to
 * the superclass and differ from it only in returning ItemSelect.
 */
package lv.zentabex.api.groups.select;

import lv.zentabex.api.ApiSelect;

/** Groups \ Item */
public class ItemSelect extends ApiSelect {

    ////////////////////// Selectors //////////////////////
    
    /** Select all fields */
    @Override
    public ItemSelect all() {
        // All of the work is done by ApiSelect.all(). This override only narrows the return type,
        // so a chain such as new ItemSelect().all().title(false) keeps the subclass type and can
        // still reach the setters below.
        super.all();
        return this;
    }

    /**
     * Whatever ApiSelect.all(boolean) does with select is left to the superclass, and the flag is
     * passed on unchanged. Returning this as ItemSelect keeps the chain on this class.
     */
    @Override
    public ItemSelect all(boolean select) {
        super.all(select);
        return this;
    }

    /**
     * This selector and the others below it are shorthand for the setter with true, so
     * description() and description(true) change _fields in the same way.
     */
    public ItemSelect description() {
        return description(true);
    }
    
    public ItemSelect friendCount() {
        return friendCount(true);
    }
    
    public ItemSelect hasImage() {
        return hasImage(true);
    }
    
    public ItemSelect id() {
        return id(true);
    }
    
    public ItemSelect img() {
        return img(true);
    }
    
    public ItemSelect isAdmin() {
        return isAdmin(true);
    }
    
    public ItemSelect isAuto() {
        return isAuto(true);
    }
    
    public ItemSelect isGuest() {
        return isGuest(true);
    }
    
    public ItemSelect isMember() {
        return isMember(true);
    }
    
    public ItemSelect latestTopics() {
        return latestTopics(true);
    }
    
    public ItemSelect memberCount() {
        return memberCount(true);
    }
    
    public ItemSelect membersPreview() {
        return membersPreview(true);
    }
    
    public ItemSelect notificationsOff() {
        return notificationsOff(true);
    }
    
    public ItemSelect owner() {
        return owner(true);
    }
    
    public ItemSelect pendingCount() {
        return pendingCount(true);
    }
    
    public ItemSelect pendingGalleries() {
        return pendingGalleries(true);
    }
    
    public ItemSelect perms() {
        return perms(true);
    }
    
    public ItemSelect rules() {
        return rules(true);
    }
    
    public ItemSelect skin() {
        return skin(true);
    }
    
    public ItemSelect title() {
        return title(true);
    }
    
    public ItemSelect unseenTopics() {
        return unseenTopics(true);
    }
    
    public ItemSelect url() {
        return url(true);
    }
    
    public ItemSelect visibleInProfile() {
        return visibleInProfile(true);
    }


    ////////////////////// Setters //////////////////////

    public ItemSelect description(boolean select) {
        // The literal here must match the name added to structFields in the constructor. If the
        // two spellings differ, this puts into _fields a name that structFields does not contain.
        if (select) { _fields.add("description"); } else { _fields.remove("description"); }
        return this;
    }
    
    public ItemSelect friendCount(boolean select) {
        if (select) { _fields.add("friendCount"); } else { _fields.remove("friendCount"); }
        return this;
    }
    
    public ItemSelect hasImage(boolean select) {
        if (select) { _fields.add("hasImage"); } else { _fields.remove("hasImage"); }
        return this;
    }
    
    public ItemSelect id(boolean select) {
        // The last call for a name decides its state. For example, new
        // ItemSelect().id().title().id(false) adds id, adds title, then takes id back out, which
        // leaves only title from these calls in _fields.
        if (select) { _fields.add("id"); } else { _fields.remove("id"); }
        return this;
    }
    
    public ItemSelect img(boolean select) {
        if (select) { _fields.add("img"); } else { _fields.remove("img"); }
        return this;
    }
    
    public ItemSelect isAdmin(boolean select) {
        if (select) { _fields.add("isAdmin"); } else { _fields.remove("isAdmin"); }
        return this;
    }
    
    public ItemSelect isAuto(boolean select) {
        if (select) { _fields.add("isAuto"); } else { _fields.remove("isAuto"); }
        return this;
    }
    
    public ItemSelect isGuest(boolean select) {
        if (select) { _fields.add("isGuest"); } else { _fields.remove("isGuest"); }
        return this;
    }
    
    public ItemSelect isMember(boolean select) {
        if (select) { _fields.add("isMember"); } else { _fields.remove("isMember"); }
        return this;
    }
    
    public ItemSelect latestTopics(boolean select) {
        if (select) { _fields.add("latestTopics"); } else { _fields.remove("latestTopics"); }
        return this;
    }
    
    public ItemSelect memberCount(boolean select) {
        if (select) { _fields.add("memberCount"); } else { _fields.remove("memberCount"); }
        return this;
    }
    
    public ItemSelect membersPreview(boolean select) {
        if (select) { _fields.add("membersPreview"); } else { _fields.remove("membersPreview"); }
        return this;
    }
    
    public ItemSelect notificationsOff(boolean select) {
        if (select) { _fields.add("notificationsOff"); } else { _fields.remove("notificationsOff"); }
        return this;
    }
    
    public ItemSelect owner(boolean select) {
        if (select) { _fields.add("owner"); } else { _fields.remove("owner"); }
        return this;
    }
    
    public ItemSelect pendingCount(boolean select) {
        if (select) { _fields.add("pendingCount"); } else { _fields.remove("pendingCount"); }
        return this;
    }
    
    public ItemSelect pendingGalleries(boolean select) {
        if (select) { _fields.add("pendingGalleries"); } else { _fields.remove("pendingGalleries"); }
        return this;
    }
    
    public ItemSelect perms(boolean select) {
        if (select) { _fields.add("perms"); } else { _fields.remove("perms"); }
        return this;
    }
    
    public ItemSelect rules(boolean select) {
        if (select) { _fields.add("rules"); } else { _fields.remove("rules"); }
        return this;
    }
    
    public ItemSelect skin(boolean select) {
        if (select) { _fields.add("skin"); } else { _fields.remove("skin"); }
        return this;
    }
    
    public ItemSelect title(boolean select) {
        if (select) { _fields.add("title"); } else { _fields.remove("title"); }
        return this;
    }
    
    public ItemSelect unseenTopics(boolean select) {
        if (select) { _fields.add("unseenTopics"); } else { _fields.remove("unseenTopics"); }
        return this;
    }
    
    public ItemSelect url(boolean select) {
        if (select) { _fields.add("url"); } else { _fields.remove("url"); }
        return this;
    }
    
    public ItemSelect visibleInProfile(boolean select) {
        // This last setter follows the same add-or-remove pattern as the rest. Adding a field to
        // this class means keeping three things in step: a selector, a setter, and a structFields
        // entry with the identical string.
        if (select) { _fields.add("visibleInProfile"); } else { _fields.remove("visibleInProfile"); }
        return this;
    }
    
    /**
     * Java runs this constructor before any chained call, so _T, _CL and structFields are already
     * set when the first selector or setter touches _fields.
     */
    public ItemSelect() {
        _T = 1295;
        // _CL repeats the Groups \ Item label from the class comment, with the two parts joined by
        // a double underscore.
        _CL = "Groups__Item";
        // The names are registered in the same alphabetical order as the setters above, from
        // description through visibleInProfile. That makes a missing or misspelled entry easy to
        // spot against the setters.
        structFields.add("description");
        structFields.add("friendCount");
        structFields.add("hasImage");
        structFields.add("id");
        structFields.add("img");
        structFields.add("isAdmin");
        structFields.add("isAuto");
        structFields.add("isGuest");
        structFields.add("isMember");
        structFields.add("latestTopics");
        structFields.add("memberCount");
        structFields.add("membersPreview");
        structFields.add("notificationsOff");
        structFields.add("owner");
        structFields.add("pendingCount");
        structFields.add("pendingGalleries");
        structFields.add("perms");
        structFields.add("rules");
        structFields.add("skin");
        structFields.add("title");
        structFields.add("unseenTopics");
        structFields.add("url");
        structFields.add("visibleInProfile");
    }
}
