/*
 * Chooses which Groups__Topic fields to request, from attachments through user. The class has
 * twenty-five names, each with a selector and a setter. A selector such as pinned() calls
 * pinned(true). The setter adds its literal to the inherited _fields on true, removes it on false,
 * and returns this so calls chain. The constructor registers the same twenty-five names in
 * structFields and sets _T and _CL. The all overrides defer to ApiSelect and only narrow the
 * return type to TopicSelect.
 */
package lv.zentabex.api.groups.select;

import lv.zentabex.api.ApiSelect;

/** Groups \ Topic */
public class TopicSelect extends ApiSelect {

    ////////////////////// Selectors //////////////////////
    
    /** Select all fields */
    @Override
    public TopicSelect all() {
        // The superclass does all the work here. Returning this as TopicSelect lets a chain like
        // new TopicSelect().all().comments(false) go on to the field setters.
        super.all();
        return this;
    }

    @Override
    public TopicSelect all(boolean select) {
        // The flag is forwarded unchanged, so the effect of all(false) is whatever
        // ApiSelect.all(boolean) does.
        super.all(select);
        return this;
    }

    /**
     * Each shorthand below only fixes the flag at true and forwards to the setter of the same
     * name.
     */
    public TopicSelect attachments() {
        return attachments(true);
    }
    
    public TopicSelect canDelete() {
        return canDelete(true);
    }
    
    public TopicSelect canEdit() {
        return canEdit(true);
    }
    
    public TopicSelect canLock() {
        return canLock(true);
    }
    
    public TopicSelect canPin() {
        return canPin(true);
    }
    
    public TopicSelect category() {
        return category(true);
    }
    
    public TopicSelect comCount() {
        return comCount(true);
    }
    
    public TopicSelect comments() {
        return comments(true);
    }
    
    public TopicSelect created() {
        return created(true);
    }
    
    public TopicSelect dataBlocks() {
        return dataBlocks(true);
    }
    
    /**
     * Note the case: descriptionJSON ends in uppercase JSON, while jsonText starts in lowercase.
     * The strings must match exactly.
     */
    public TopicSelect descriptionJSON() {
        return descriptionJSON(true);
    }
    
    public TopicSelect following() {
        return following(true);
    }
    
    public TopicSelect group() {
        return group(true);
    }
    
    public TopicSelect id() {
        return id(true);
    }
    
    public TopicSelect intro() {
        return intro(true);
    }
    
    public TopicSelect jsonText() {
        return jsonText(true);
    }
    
    public TopicSelect locked() {
        return locked(true);
    }
    
    public TopicSelect mosaicItems() {
        return mosaicItems(true);
    }
    
    public TopicSelect pinned() {
        return pinned(true);
    }
    
    public TopicSelect sayItem() {
        return sayItem(true);
    }
    
    public TopicSelect shortUrl() {
        return shortUrl(true);
    }
    
    public TopicSelect survey() {
        return survey(true);
    }
    
    public TopicSelect title() {
        return title(true);
    }
    
    public TopicSelect updated() {
        return updated(true);
    }
    
    public TopicSelect user() {
        return user(true);
    }


    ////////////////////// Setters //////////////////////

    public TopicSelect attachments(boolean select) {
        if (select) { _fields.add("attachments"); } else { _fields.remove("attachments"); }
        return this;
    }
    
    public TopicSelect canDelete(boolean select) {
        if (select) { _fields.add("canDelete"); } else { _fields.remove("canDelete"); }
        return this;
    }
    
    public TopicSelect canEdit(boolean select) {
        if (select) { _fields.add("canEdit"); } else { _fields.remove("canEdit"); }
        return this;
    }
    
    public TopicSelect canLock(boolean select) {
        if (select) { _fields.add("canLock"); } else { _fields.remove("canLock"); }
        return this;
    }
    
    public TopicSelect canPin(boolean select) {
        if (select) { _fields.add("canPin"); } else { _fields.remove("canPin"); }
        return this;
    }
    
    public TopicSelect category(boolean select) {
        if (select) { _fields.add("category"); } else { _fields.remove("category"); }
        return this;
    }
    
    public TopicSelect comCount(boolean select) {
        if (select) { _fields.add("comCount"); } else { _fields.remove("comCount"); }
        return this;
    }
    
    /**
     * LatestCommentItemSelect also has a comments field, but each select object tracks its own
     * _fields, so the two do not affect each other.
     */
    public TopicSelect comments(boolean select) {
        if (select) { _fields.add("comments"); } else { _fields.remove("comments"); }
        return this;
    }
    
    public TopicSelect created(boolean select) {
        if (select) { _fields.add("created"); } else { _fields.remove("created"); }
        return this;
    }
    
    public TopicSelect dataBlocks(boolean select) {
        if (select) { _fields.add("dataBlocks"); } else { _fields.remove("dataBlocks"); }
        return this;
    }
    
    public TopicSelect descriptionJSON(boolean select) {
        // The literal must match the descriptionJSON entry in structFields letter for letter,
        // including the uppercase ending.
        if (select) { _fields.add("descriptionJSON"); } else { _fields.remove("descriptionJSON"); }
        return this;
    }
    
    public TopicSelect following(boolean select) {
        if (select) { _fields.add("following"); } else { _fields.remove("following"); }
        return this;
    }
    
    public TopicSelect group(boolean select) {
        if (select) { _fields.add("group"); } else { _fields.remove("group"); }
        return this;
    }
    
    /**
     * For example, new TopicSelect().id().title().comCount().title(false) leaves id and comCount
     * selected and removes title, because the last call for a name decides its state.
     */
    public TopicSelect id(boolean select) {
        if (select) { _fields.add("id"); } else { _fields.remove("id"); }
        return this;
    }
    
    public TopicSelect intro(boolean select) {
        if (select) { _fields.add("intro"); } else { _fields.remove("intro"); }
        return this;
    }
    
    public TopicSelect jsonText(boolean select) {
        if (select) { _fields.add("jsonText"); } else { _fields.remove("jsonText"); }
        return this;
    }
    
    public TopicSelect locked(boolean select) {
        if (select) { _fields.add("locked"); } else { _fields.remove("locked"); }
        return this;
    }
    
    public TopicSelect mosaicItems(boolean select) {
        if (select) { _fields.add("mosaicItems"); } else { _fields.remove("mosaicItems"); }
        return this;
    }
    
    public TopicSelect pinned(boolean select) {
        if (select) { _fields.add("pinned"); } else { _fields.remove("pinned"); }
        return this;
    }
    
    public TopicSelect sayItem(boolean select) {
        if (select) { _fields.add("sayItem"); } else { _fields.remove("sayItem"); }
        return this;
    }
    
    public TopicSelect shortUrl(boolean select) {
        if (select) { _fields.add("shortUrl"); } else { _fields.remove("shortUrl"); }
        return this;
    }
    
    public TopicSelect survey(boolean select) {
        if (select) { _fields.add("survey"); } else { _fields.remove("survey"); }
        return this;
    }
    
    public TopicSelect title(boolean select) {
        if (select) { _fields.add("title"); } else { _fields.remove("title"); }
        return this;
    }
    
    public TopicSelect updated(boolean select) {
        if (select) { _fields.add("updated"); } else { _fields.remove("updated"); }
        return this;
    }
    
    public TopicSelect user(boolean select) {
        if (select) { _fields.add("user"); } else { _fields.remove("user"); }
        // This last setter uses the same form as the other twenty-four. Adding a field means a
        // selector, a setter, and a matching structFields entry.
        return this;
    }
    
    /**
     * Java runs this constructor before any setter is called, so _T and _CL are set and
     * structFields is filled before _fields is first changed.
     */
    public TopicSelect() {
        _T = 1539;
        // _CL repeats the Groups \ Topic label from the class comment, with a double underscore
        // between the two parts.
        _CL = "Groups__Topic";
        // The entries follow the setters' alphabetical order from attachments through user, which
        // makes it easy to check each one against its setter's literal.
        structFields.add("attachments");
        structFields.add("canDelete");
        structFields.add("canEdit");
        structFields.add("canLock");
        structFields.add("canPin");
        structFields.add("category");
        structFields.add("comCount");
        structFields.add("comments");
        structFields.add("created");
        structFields.add("dataBlocks");
        structFields.add("descriptionJSON");
        structFields.add("following");
        structFields.add("group");
        structFields.add("id");
        structFields.add("intro");
        structFields.add("jsonText");
        structFields.add("locked");
        structFields.add("mosaicItems");
        structFields.add("pinned");
        structFields.add("sayItem");
        structFields.add("shortUrl");
        structFields.add("survey");
        structFields.add("title");
        structFields.add("updated");
        // The last entry matches the user setter, and with it all twenty-five setter names are
        // registered.
        structFields.add("user");
    }
}
