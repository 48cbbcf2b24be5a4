/*
 * Builds the set of fields to request under the Event__Item label. The constructor registers all
 * thirty-eight names this select knows in structFields. Each selector pair then edits _fields: the
 * no-arg form calls the boolean form with true, and the boolean form adds its name when true and
 * removes it when false. Every selector returns this, so a request is built as one chain, for
 * example new ItemSelect().id().startTime().place(), or all() followed by calls with false.
 */
package lv.zentabex.api.event.select;

import lv.zentabex.api.ApiSelect;

public class ItemSelect extends ApiSelect {
    /**
     * Names are listed alphabetically, in the same order as the selector methods below. Each
     * literal here matches the one its selector pair adds and removes, so a new field means adding
     * both.
     */
    public ItemSelect() {
        _T = 3394;
        _CL = "Event__Item";
        structFields.add("admin");
        structFields.add("allowInviteFriends");
        structFields.add("canAttend");
        structFields.add("canInvite");
        structFields.add("categories");
        structFields.add("description");
        structFields.add("descriptionBlocks");
        structFields.add("descriptionText");
        structFields.add("embeds");
        structFields.add("endTime");
        structFields.add("facebookId");
        structFields.add("gallery");
        structFields.add("galleryRule");
        structFields.add("hasEnded");
        structFields.add("hash");
        structFields.add("id");
        structFields.add("images");
        structFields.add("is18plus");
        structFields.add("isActive");
        structFields.add("isAttending");
        structFields.add("isFacebookEvent");
        structFields.add("isInterested");
        structFields.add("isLinked");
        structFields.add("isNew");
        structFields.add("isPrivate");
        structFields.add("isWatching");
        structFields.add("jsonText");
        structFields.add("minAge");
        structFields.add("movie");
        structFields.add("place");
        structFields.add("price");
        structFields.add("priceTo");
        structFields.add("showAgeGate");
        structFields.add("startTime");
        structFields.add("ticketsUrl");
        structFields.add("uid");
        structFields.add("url");
        structFields.add("user");
    }

    /**
     * Calls the base all() and hands back this typed as ItemSelect, so the chain can go on with
     * the selectors below.
     */
    @Override
    public ItemSelect all() {
        super.all();
        return this;
    }

    /**
     * Passes the flag to the base all(boolean) and returns this as ItemSelect, so chains such as
     * all(false).id() compile.
     */
    @Override
    public ItemSelect all(boolean select) {
        super.all(select);
        return this;
    }

    /**
     * Shorthand for admin(true); every no-arg selector in this class forwards to its boolean form
     * the same way.
     */
    public ItemSelect admin() {
        return admin(true);
    }

    /**
     * True adds "admin" to _fields and false removes it; this is returned either way so the next
     * selector can follow.
     */
    public ItemSelect admin(boolean select) {
        if(select)
            _fields.add("admin");
        else
            _fields.remove("admin");
        return this;
    }

    public ItemSelect allowInviteFriends() {
        return allowInviteFriends(true);
    }

    /**
     * Calling allowInviteFriends() and then allowInviteFriends(false) adds the
     * "allowInviteFriends" entry and then removes it again.
     */
    public ItemSelect allowInviteFriends(boolean select) {
        if(select)
            _fields.add("allowInviteFriends");
        else
            _fields.remove("allowInviteFriends");
        return this;
    }

    public ItemSelect canAttend() {
        return canAttend(true);
    }

    /**
     * Touches only the "canAttend" entry; whatever else the chain has put in _fields is left as it
     * is.
     */
    public ItemSelect canAttend(boolean select) {
        if(select)
            _fields.add("canAttend");
        else
            _fields.remove("canAttend");
        return this;
    }

    public ItemSelect canInvite() {
        return canInvite(true);
    }

    /**
     * Works on "canInvite", a name separate from "allowInviteFriends", so selecting one does not
     * select the other.
     */
    public ItemSelect canInvite(boolean select) {
        if(select)
            _fields.add("canInvite");
        else
            _fields.remove("canInvite");
        return this;
    }

    public ItemSelect categories() {
        return categories(true);
    }

    public ItemSelect categories(boolean select) {
        if(select)
            _fields.add("categories");
        else
            _fields.remove("categories");
        return this;
    }

    public ItemSelect description() {
        return description(true);
    }

    /**
     * Adds or removes only "description"; "descriptionBlocks" and "descriptionText" have their own
     * selectors and are not affected.
     */
    public ItemSelect description(boolean select) {
        if(select)
            _fields.add("description");
        else
            _fields.remove("description");
        return this;
    }

    public ItemSelect descriptionBlocks() {
        return descriptionBlocks(true);
    }

    /**
     * Each call changes at most the one "descriptionBlocks" entry, so calls on different names can
     * come in any order.
     */
    public ItemSelect descriptionBlocks(boolean select) {
        if(select)
            _fields.add("descriptionBlocks");
        else
            _fields.remove("descriptionBlocks");
        return this;
    }

    public ItemSelect descriptionText() {
        return descriptionText(true);
    }

    public ItemSelect descriptionText(boolean select) {
        if(select)
            _fields.add("descriptionText");
        else
            _fields.remove("descriptionText");
        return this;
    }

    public ItemSelect embeds() {
        return embeds(true);
    }

    /**
     * The literal "embeds" here matches the name registered in the constructor, as with every
     * selector in the class.
     */
    public ItemSelect embeds(boolean select) {
        if(select)
            _fields.add("embeds");
        else
            _fields.remove("embeds");
        return this;
    }

    public ItemSelect endTime() {
        return endTime(true);
    }

    /**
     * Start and end times are separate names, so endTime() alone does not put "startTime" into
     * _fields.
     */
    public ItemSelect endTime(boolean select) {
        if(select)
            _fields.add("endTime");
        else
            _fields.remove("endTime");
        return this;
    }

    public ItemSelect facebookId() {
        return facebookId(true);
    }

    public ItemSelect facebookId(boolean select) {
        if(select)
            _fields.add("facebookId");
        else
            _fields.remove("facebookId");
        return this;
    }

    public ItemSelect gallery() {
        return gallery(true);
    }

    /**
     * Only "gallery" is added or removed; "galleryRule" stays as the chain left it.
     */
    public ItemSelect gallery(boolean select) {
        if(select)
            _fields.add("gallery");
        else
            _fields.remove("gallery");
        return this;
    }

    public ItemSelect galleryRule() {
        return galleryRule(true);
    }

    public ItemSelect galleryRule(boolean select) {
        if(select)
            _fields.add("galleryRule");
        else
            _fields.remove("galleryRule");
        return this;
    }

    public ItemSelect hasEnded() {
        return hasEnded(true);
    }

    /**
     * Edits the "hasEnded" entry, which is distinct from "hash" below despite the shared prefix.
     */
    public ItemSelect hasEnded(boolean select) {
        if(select)
            _fields.add("hasEnded");
        else
            _fields.remove("hasEnded");
        return this;
    }

    public ItemSelect hash() {
        return hash(true);
    }

    public ItemSelect hash(boolean select) {
        if(select)
            _fields.add("hash");
        else
            _fields.remove("hash");
        return this;
    }

    public ItemSelect id() {
        return id(true);
    }

    /**
     * In id().place().id(false), the last call removes the "id" entry the first call added,
     * leaving "place" selected.
     */
    public ItemSelect id(boolean select) {
        if(select)
            _fields.add("id");
        else
            _fields.remove("id");
        return this;
    }

    public ItemSelect images() {
        return images(true);
    }

    public ItemSelect images(boolean select) {
        if(select)
            _fields.add("images");
        else
            _fields.remove("images");
        return this;
    }

    public ItemSelect is18plus() {
        return is18plus(true);
    }

    /**
     * The literal keeps the digits of the method name, "is18plus", which is also the spelling
     * registered in the constructor.
     */
    public ItemSelect is18plus(boolean select) {
        if(select)
            _fields.add("is18plus");
        else
            _fields.remove("is18plus");
        return this;
    }

    public ItemSelect isActive() {
        return isActive(true);
    }

    /**
     * Each of the is-prefixed selectors from here to isWatching edits only its own name in
     * _fields.
     */
    public ItemSelect isActive(boolean select) {
        if(select)
            _fields.add("isActive");
        else
            _fields.remove("isActive");
        return this;
    }

    public ItemSelect isAttending() {
        return isAttending(true);
    }

    public ItemSelect isAttending(boolean select) {
        if(select)
            _fields.add("isAttending");
        else
            _fields.remove("isAttending");
        return this;
    }

    public ItemSelect isFacebookEvent() {
        return isFacebookEvent(true);
    }

    public ItemSelect isFacebookEvent(boolean select) {
        if(select)
            _fields.add("isFacebookEvent");
        else
            _fields.remove("isFacebookEvent");
        return this;
    }

    /**
     * isInterested() and isWatching() touch different names, so selecting one never deselects the
     * other.
     */
    public ItemSelect isInterested() {
        return isInterested(true);
    }

    public ItemSelect isInterested(boolean select) {
        if(select)
            _fields.add("isInterested");
        else
            _fields.remove("isInterested");
        return this;
    }

    public ItemSelect isLinked() {
        return isLinked(true);
    }

    public ItemSelect isLinked(boolean select) {
        if(select)
            _fields.add("isLinked");
        else
            _fields.remove("isLinked");
        return this;
    }

    public ItemSelect isNew() {
        return isNew(true);
    }

    public ItemSelect isNew(boolean select) {
        if(select)
            _fields.add("isNew");
        else
            _fields.remove("isNew");
        return this;
    }

    public ItemSelect isPrivate() {
        return isPrivate(true);
    }

    public ItemSelect isPrivate(boolean select) {
        if(select)
            _fields.add("isPrivate");
        else
            _fields.remove("isPrivate");
        return this;
    }

    public ItemSelect isWatching() {
        return isWatching(true);
    }

    public ItemSelect isWatching(boolean select) {
        if(select)
            _fields.add("isWatching");
        else
            _fields.remove("isWatching");
        return this;
    }

    public ItemSelect jsonText() {
        return jsonText(true);
    }

    /**
     * Selecting "jsonText" leaves "descriptionText" untouched, because each text field has its own
     * selector.
     */
    public ItemSelect jsonText(boolean select) {
        if(select)
            _fields.add("jsonText");
        else
            _fields.remove("jsonText");
        return this;
    }

    public ItemSelect minAge() {
        return minAge(true);
    }

    /**
     * The "minAge" entry is independent of "is18plus" and "showAgeGate", and each is selected on
     * its own.
     */
    public ItemSelect minAge(boolean select) {
        if(select)
            _fields.add("minAge");
        else
            _fields.remove("minAge");
        return this;
    }

    public ItemSelect movie() {
        return movie(true);
    }

    public ItemSelect movie(boolean select) {
        if(select)
            _fields.add("movie");
        else
            _fields.remove("movie");
        return this;
    }

    public ItemSelect place() {
        return place(true);
    }

    /**
     * place(true) adds the "place" entry that the id().place() example above keeps selected.
     */
    public ItemSelect place(boolean select) {
        if(select)
            _fields.add("place");
        else
            _fields.remove("place");
        return this;
    }

    public ItemSelect price() {
        return price(true);
    }

    /**
     * price(true) adds only "price"; "priceTo" is a separate entry with its own selector below.
     */
    public ItemSelect price(boolean select) {
        if(select)
            _fields.add("price");
        else
            _fields.remove("price");
        return this;
    }

    public ItemSelect priceTo() {
        return priceTo(true);
    }

    public ItemSelect priceTo(boolean select) {
        if(select)
            _fields.add("priceTo");
        else
            _fields.remove("priceTo");
        return this;
    }

    public ItemSelect showAgeGate() {
        return showAgeGate(true);
    }

    public ItemSelect showAgeGate(boolean select) {
        if(select)
            _fields.add("showAgeGate");
        else
            _fields.remove("showAgeGate");
        return this;
    }

    public ItemSelect startTime() {
        return startTime(true);
    }

    /**
     * startTime(false) removes only "startTime", so an earlier endTime() in the same chain stays
     * in effect.
     */
    public ItemSelect startTime(boolean select) {
        if(select)
            _fields.add("startTime");
        else
            _fields.remove("startTime");
        return this;
    }

    public ItemSelect ticketsUrl() {
        return ticketsUrl(true);
    }

    public ItemSelect ticketsUrl(boolean select) {
        if(select)
            _fields.add("ticketsUrl");
        else
            _fields.remove("ticketsUrl");
        return this;
    }

    public ItemSelect uid() {
        return uid(true);
    }

    /**
     * Works on "uid"; the "id" entry edited by id() is a separate name and is not changed here.
     */
    public ItemSelect uid(boolean select) {
        if(select)
            _fields.add("uid");
        else
            _fields.remove("uid");
        return this;
    }

    public ItemSelect url() {
        return url(true);
    }

    /**
     * The "url" entry is distinct from "ticketsUrl" above, and each needs its own selector call.
     */
    public ItemSelect url(boolean select) {
        if(select)
            _fields.add("url");
        else
            _fields.remove("url");
        return this;
    }

    public ItemSelect user() {
        return user(true);
    }

    /**
     * This is the last selector and matches the last name in the constructor; a chain may end here
     * and use the returned ItemSelect.
     */
    public ItemSelect user(boolean select) {
        if(select)
            _fields.add("user");
        else
            _fields.remove("user");
        return this;
    }
}
