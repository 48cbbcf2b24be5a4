/*
 * Builds the field selection under the Event__SkatuveItem label. The constructor registers its
 * fourteen known field names in structFields, and each selector adds one of them to _fields or
 * removes it before returning this. The no-arg selectors forward to the boolean ones with true.
 * For example, new SkatuveItemSelect().title().thumbnail().like(false) adds "title" and
 * "thumbnail" and removes "like".
 */
package lv.zentabex.api.event.select;

import lv.zentabex.api.ApiSelect;

public class SkatuveItemSelect extends ApiSelect {
    /**
     * The names are kept alphabetical, in the same order as the selectors below, and each matches
     * the literal its selector uses.
     */
    public SkatuveItemSelect() {
        _T = 3643;
        _CL = "Event__SkatuveItem";
        structFields.add("comId");
        structFields.add("comType");
        structFields.add("description");
        structFields.add("galleryItem");
        structFields.add("id");
        structFields.add("like");
        structFields.add("recCount");
        structFields.add("recommended");
        structFields.add("sayId");
        structFields.add("special");
        structFields.add("start");
        structFields.add("thumbnail");
        structFields.add("title");
        structFields.add("uid");
    }

    /**
     * Calls the base all() and returns this as SkatuveItemSelect, so the chain keeps access to
     * these selectors.
     */
    @Override
    public SkatuveItemSelect all() {
        super.all();
        return this;
    }

    /**
     * Forwards the flag to the base all(boolean) and keeps the SkatuveItemSelect return type for
     * chaining.
     */
    @Override
    public SkatuveItemSelect all(boolean select) {
        super.all(select);
        return this;
    }

    public SkatuveItemSelect comId() {
        return comId(true);
    }

    /**
     * comId and comType are separate entries; comId(true) adds only "comId".
     */
    public SkatuveItemSelect comId(boolean select) {
        if (select)
            _fields.add("comId");
        else
            _fields.remove("comId");
        return this;
    }

    public SkatuveItemSelect comType() {
        return comType(true);
    }

    public SkatuveItemSelect comType(boolean select) {
        if (select)
            _fields.add("comType");
        else
            _fields.remove("comType");
        return this;
    }

    public SkatuveItemSelect description() {
        return description(true);
    }

    public SkatuveItemSelect description(boolean select) {
        if (select)
            _fields.add("description");
        else
            _fields.remove("description");
        return this;
    }

    public SkatuveItemSelect galleryItem() {
        return galleryItem(true);
    }

    /**
     * Edits "galleryItem" only; this name is independent of the description and thumbnail entries.
     */
    public SkatuveItemSelect galleryItem(boolean select) {
        if (select)
            _fields.add("galleryItem");
        else
            _fields.remove("galleryItem");
        return this;
    }

    public SkatuveItemSelect id() {
        return id(true);
    }

    public SkatuveItemSelect id(boolean select) {
        if (select)
            _fields.add("id");
        else
            _fields.remove("id");
        return this;
    }

    public SkatuveItemSelect like() {
        return like(true);
    }

    /**
     * like(false) removes the "like" entry, so after like().like(false) the chain has not added
     * it.
     */
    public SkatuveItemSelect like(boolean select) {
        if (select)
            _fields.add("like");
        else
            _fields.remove("like");
        return this;
    }

    public SkatuveItemSelect recCount() {
        return recCount(true);
    }

    /**
     * recCount and recommended share a prefix but are distinct entries, and each has its own
     * selector.
     */
    public SkatuveItemSelect recCount(boolean select) {
        if (select)
            _fields.add("recCount");
        else
            _fields.remove("recCount");
        return this;
    }

    public SkatuveItemSelect recommended() {
        return recommended(true);
    }

    public SkatuveItemSelect recommended(boolean select) {
        if (select)
            _fields.add("recommended");
        else
            _fields.remove("recommended");
        return this;
    }

    public SkatuveItemSelect sayId() {
        return sayId(true);
    }

    /**
     * sayId(true) adds "sayId", which, like comId, is a separate name from the "id" that id()
     * handles.
     */
    public SkatuveItemSelect sayId(boolean select) {
        if (select)
            _fields.add("sayId");
        else
            _fields.remove("sayId");
        return this;
    }

    public SkatuveItemSelect special() {
        return special(true);
    }

    public SkatuveItemSelect special(boolean select) {
        if (select)
            _fields.add("special");
        else
            _fields.remove("special");
        return this;
    }

    public SkatuveItemSelect start() {
        return start(true);
    }

    /**
     * Edits the "start" entry; this select has no end-time name.
     */
    public SkatuveItemSelect start(boolean select) {
        if (select)
            _fields.add("start");
        else
            _fields.remove("start");
        return this;
    }

    public SkatuveItemSelect thumbnail() {
        return thumbnail(true);
    }

    public SkatuveItemSelect thumbnail(boolean select) {
        if (select)
            _fields.add("thumbnail");
        else
            _fields.remove("thumbnail");
        return this;
    }

    public SkatuveItemSelect title() {
        return title(true);
    }

    public SkatuveItemSelect title(boolean select) {
        if (select)
            _fields.add("title");
        else
            _fields.remove("title");
        return this;
    }

    public SkatuveItemSelect uid() {
        return uid(true);
    }

    /**
     * This is the last selector and matches "uid", the last name registered in the constructor.
     */
    public SkatuveItemSelect uid(boolean select) {
        if (select)
            _fields.add("uid");
        else
            _fields.remove("uid");
        return this;
    }
}
