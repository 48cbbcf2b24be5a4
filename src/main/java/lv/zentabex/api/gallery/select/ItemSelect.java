/*
 * Chainable selector over the field names of a gallery item, from aid through withUsers. Every
 * no-argument method passes true to its boolean overload, and each overload touches only its own
 * name in the inherited _fields, adding it on true and removing it on false before returning this.
 * The all overrides defer to ApiSelect and narrow the return type. The constructor sets _T and _CL
 * and registers the same names in structFields, so each toggle and its registration share one
 * string.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class ItemSelect extends ApiSelect {


    /**
     * Every shortcut in this block passes true. To drop a name, call the boolean form with false;
     * for example, aid(false) after aid() leaves aid unselected.
     */
    public ItemSelect aid() {
        return aid(true);
    }

    /**
     * album is a separate name from aid, and selecting one never adds the other.
     */
    public ItemSelect album() {
        return album(true);
    }

    /**
     * The can-prefixed names, canComment through canShowCreator, are independent flags. Selecting
     * canEdit, for instance, leaves canDelete and the rest untouched.
     */
    public ItemSelect canComment() {
        return canComment(true);
    }

    public ItemSelect canDelete() {
        return canDelete(true);
    }

    public ItemSelect canDownload() {
        return canDownload(true);
    }

    public ItemSelect canEdit() {
        return canEdit(true);
    }

    public ItemSelect canSelectUsers() {
        return canSelectUsers(true);
    }

    public ItemSelect canSetAsCover() {
        return canSetAsCover(true);
    }

    public ItemSelect canSetAsProfile() {
        return canSetAsProfile(true);
    }

    public ItemSelect canShowCreator() {
        return canShowCreator(true);
    }

    /**
     * com and comments are distinct strings, so com() does not select comments.
     */
    public ItemSelect com() {
        return com(true);
    }

    public ItemSelect comments() {
        return comments(true);
    }

    public ItemSelect cover() {
        return cover(true);
    }

    /**
     * created, creator and creatorUser are different names. creator() adds only creator, and
     * creatorUser must be requested on its own.
     */
    public ItemSelect created() {
        return created(true);
    }

    public ItemSelect creator() {
        return creator(true);
    }

    public ItemSelect creatorUser() {
        return creatorUser(true);
    }

    /**
     * deleteUser comes before deleted among the methods because they sort case-sensitively, with
     * capital U ahead of lowercase d.
     */
    public ItemSelect deleteUser() {
        return deleteUser(true);
    }

    public ItemSelect deleted() {
        return deleted(true);
    }

    /**
     * There are four description names: descr, description, descriptionEdit and descriptionPlain.
     * Each shortcut selects only its own, so asking for all four takes four calls.
     */
    public ItemSelect descr() {
        return descr(true);
    }

    public ItemSelect description() {
        return description(true);
    }

    public ItemSelect descriptionEdit() {
        return descriptionEdit(true);
    }

    public ItemSelect descriptionPlain() {
        return descriptionPlain(true);
    }

    public ItemSelect embed() {
        return embed(true);
    }

    /**
     * galleryAd and galleryAdTitle are separate names, and galleryAd() alone does not bring in the
     * title.
     */
    public ItemSelect galleryAd() {
        return galleryAd(true);
    }

    public ItemSelect galleryAdTitle() {
        return galleryAdTitle(true);
    }

    public ItemSelect galleryAppHash() {
        return galleryAppHash(true);
    }

    /**
     * gif, image and video each add a single name and accept no nested selector object, unlike a
     * GifSelect, which lists the parts of a gif one by one.
     */
    public ItemSelect gif() {
        return gif(true);
    }

    /**
     * hLarge and wLarge here are ItemSelect's own names. This class does not extend the gallery
     * ImageSelect, even though that class declares toggles with the same strings.
     */
    public ItemSelect hLarge() {
        return hLarge(true);
    }

    /**
     * href and shortLink are separate names; selecting one leaves the other as it was.
     */
    public ItemSelect href() {
        return href(true);
    }

    public ItemSelect id() {
        return id(true);
    }

    public ItemSelect image() {
        return image(true);
    }

    public ItemSelect index() {
        return index(true);
    }

    public ItemSelect like() {
        return like(true);
    }

    /**
     * nextImage is its own name, and choosing it does not also select image.
     */
    public ItemSelect nextImage() {
        return nextImage(true);
    }

    /**
     * permissions is a single name distinct from the individual can-prefixed flags, and selecting
     * it adds none of them.
     */
    public ItemSelect permissions() {
        return permissions(true);
    }

    public ItemSelect place() {
        return place(true);
    }

    /**
     * rate and rateCount are separate, so rate() leaves rateCount as it was.
     */
    public ItemSelect rate() {
        return rate(true);
    }

    public ItemSelect rateCount() {
        return rateCount(true);
    }

    /**
     * sayItem, spamPic and galleryAppHash are ordinary toggles with no link to other names; each
     * adds or removes only itself.
     */
    public ItemSelect sayItem() {
        return sayItem(true);
    }

    /**
     * selectedUserCount and selectedUsers are toggled separately, as is canSelectUsers above, and
     * none of them implies another.
     */
    public ItemSelect selectedUserCount() {
        return selectedUserCount(true);
    }

    public ItemSelect selectedUsers() {
        return selectedUsers(true);
    }

    public ItemSelect shortLink() {
        return shortLink(true);
    }

    public ItemSelect spamPic() {
        return spamPic(true);
    }

    public ItemSelect type() {
        return type(true);
    }

    /**
     * uid, uids, user, users and withUsers are five separate names. For example, user() adds user
     * but leaves uid and users unchanged.
     */
    public ItemSelect uid() {
        return uid(true);
    }

    public ItemSelect uids() {
        return uids(true);
    }

    public ItemSelect user() {
        return user(true);
    }

    public ItemSelect users() {
        return users(true);
    }

    public ItemSelect video() {
        return video(true);
    }

    public ItemSelect views() {
        return views(true);
    }

    public ItemSelect wLarge() {
        return wLarge(true);
    }

    public ItemSelect withUsers() {
        return withUsers(true);
    }

    /**
     * Each boolean overload from here on follows one pattern: true adds the literal to _fields,
     * false removes it, and this is returned so calls chain.
     */
    public ItemSelect aid(boolean state) {
        if (state) {
            this._fields.add("aid");
        } else {
            this._fields.remove("aid");
        }

        return this;
    }

    /**
     * Changing the album literal here without changing the constructor line would leave the toggle
     * and its registration naming different fields.
     */
    public ItemSelect album(boolean state) {
        if (state) {
            this._fields.add("album");
        } else {
            this._fields.remove("album");
        }

        return this;
    }

    /**
     * Passing false when canComment was never added still goes straight to remove. The method
     * keeps no record of earlier calls beyond what _fields holds.
     */
    public ItemSelect canComment(boolean state) {
        if (state) {
            this._fields.add("canComment");
        } else {
            this._fields.remove("canComment");
        }

        return this;
    }

    public ItemSelect canDelete(boolean state) {
        if (state) {
            this._fields.add("canDelete");
        } else {
            this._fields.remove("canDelete");
        }

        return this;
    }

    public ItemSelect canDownload(boolean state) {
        if (state) {
            this._fields.add("canDownload");
        } else {
            this._fields.remove("canDownload");
        }

        return this;
    }

    public ItemSelect canEdit(boolean state) {
        if (state) {
            this._fields.add("canEdit");
        } else {
            this._fields.remove("canEdit");
        }

        return this;
    }

    public ItemSelect canSelectUsers(boolean state) {
        if (state) {
            this._fields.add("canSelectUsers");
        } else {
            this._fields.remove("canSelectUsers");
        }

        return this;
    }

    public ItemSelect canSetAsCover(boolean state) {
        if (state) {
            this._fields.add("canSetAsCover");
        } else {
            this._fields.remove("canSetAsCover");
        }

        return this;
    }

    public ItemSelect canSetAsProfile(boolean state) {
        if (state) {
            this._fields.add("canSetAsProfile");
        } else {
            this._fields.remove("canSetAsProfile");
        }

        return this;
    }

    public ItemSelect canShowCreator(boolean state) {
        if (state) {
            this._fields.add("canShowCreator");
        } else {
            this._fields.remove("canShowCreator");
        }

        return this;
    }

    public ItemSelect com(boolean state) {
        if (state) {
            this._fields.add("com");
        } else {
            this._fields.remove("com");
        }

        return this;
    }

    public ItemSelect comments(boolean state) {
        if (state) {
            this._fields.add("comments");
        } else {
            this._fields.remove("comments");
        }

        return this;
    }

    public ItemSelect cover(boolean state) {
        if (state) {
            this._fields.add("cover");
        } else {
            this._fields.remove("cover");
        }

        return this;
    }

    public ItemSelect created(boolean state) {
        if (state) {
            this._fields.add("created");
        } else {
            this._fields.remove("created");
        }

        return this;
    }

    public ItemSelect creator(boolean state) {
        if (state) {
            this._fields.add("creator");
        } else {
            this._fields.remove("creator");
        }

        return this;
    }

    /**
     * The creatorUser literal is distinct from creator, and a typo in either string would put it
     * out of step with the constructor list.
     */
    public ItemSelect creatorUser(boolean state) {
        if (state) {
            this._fields.add("creatorUser");
        } else {
            this._fields.remove("creatorUser");
        }

        return this;
    }

    public ItemSelect deleteUser(boolean state) {
        if (state) {
            this._fields.add("deleteUser");
        } else {
            this._fields.remove("deleteUser");
        }

        return this;
    }

    /**
     * The branch depends only on the argument, not on earlier state, so deleted(false) on a fresh
     * selector still calls remove.
     */
    public ItemSelect deleted(boolean state) {
        if (state) {
            this._fields.add("deleted");
        } else {
            this._fields.remove("deleted");
        }

        return this;
    }

    public ItemSelect descr(boolean state) {
        if (state) {
            this._fields.add("descr");
        } else {
            this._fields.remove("descr");
        }

        return this;
    }

    public ItemSelect description(boolean state) {
        if (state) {
            this._fields.add("description");
        } else {
            this._fields.remove("description");
        }

        return this;
    }

    /**
     * Example: description().descriptionEdit() adds two names; a later descriptionEdit(false)
     * removes only descriptionEdit and leaves description selected.
     */
    public ItemSelect descriptionEdit(boolean state) {
        if (state) {
            this._fields.add("descriptionEdit");
        } else {
            this._fields.remove("descriptionEdit");
        }

        return this;
    }

    public ItemSelect descriptionPlain(boolean state) {
        if (state) {
            this._fields.add("descriptionPlain");
        } else {
            this._fields.remove("descriptionPlain");
        }

        return this;
    }

    public ItemSelect embed(boolean state) {
        if (state) {
            this._fields.add("embed");
        } else {
            this._fields.remove("embed");
        }

        return this;
    }

    public ItemSelect galleryAd(boolean state) {
        if (state) {
            this._fields.add("galleryAd");
        } else {
            this._fields.remove("galleryAd");
        }

        return this;
    }

    public ItemSelect galleryAdTitle(boolean state) {
        if (state) {
            this._fields.add("galleryAdTitle");
        } else {
            this._fields.remove("galleryAdTitle");
        }

        return this;
    }

    public ItemSelect galleryAppHash(boolean state) {
        if (state) {
            this._fields.add("galleryAppHash");
        } else {
            this._fields.remove("galleryAppHash");
        }

        return this;
    }

    /**
     * Only the literal gif is touched, not any name registered by GifSelect, such as src or thumb.
     */
    public ItemSelect gif(boolean state) {
        if (state) {
            this._fields.add("gif");
        } else {
            this._fields.remove("gif");
        }

        return this;
    }

    /**
     * Follows the same add-or-remove rule as the gallery ImageSelect's hLarge, but updates this
     * ItemSelect instance's own _fields.
     */
    public ItemSelect hLarge(boolean state) {
        if (state) {
            this._fields.add("hLarge");
        } else {
            this._fields.remove("hLarge");
        }

        return this;
    }

    public ItemSelect href(boolean state) {
        if (state) {
            this._fields.add("href");
        } else {
            this._fields.remove("href");
        }

        return this;
    }

    public ItemSelect id(boolean state) {
        if (state) {
            this._fields.add("id");
        } else {
            this._fields.remove("id");
        }

        return this;
    }

    public ItemSelect image(boolean state) {
        if (state) {
            this._fields.add("image");
        } else {
            this._fields.remove("image");
        }

        return this;
    }

    public ItemSelect index(boolean state) {
        if (state) {
            this._fields.add("index");
        } else {
            this._fields.remove("index");
        }

        return this;
    }

    public ItemSelect like(boolean state) {
        if (state) {
            this._fields.add("like");
        } else {
            this._fields.remove("like");
        }

        return this;
    }

    public ItemSelect nextImage(boolean state) {
        if (state) {
            this._fields.add("nextImage");
        } else {
            this._fields.remove("nextImage");
        }

        return this;
    }

    /**
     * Removing permissions has no effect on any can-prefixed name already added.
     */
    public ItemSelect permissions(boolean state) {
        if (state) {
            this._fields.add("permissions");
        } else {
            this._fields.remove("permissions");
        }

        return this;
    }

    public ItemSelect place(boolean state) {
        if (state) {
            this._fields.add("place");
        } else {
            this._fields.remove("place");
        }

        return this;
    }

    public ItemSelect rate(boolean state) {
        if (state) {
            this._fields.add("rate");
        } else {
            this._fields.remove("rate");
        }

        return this;
    }

    public ItemSelect rateCount(boolean state) {
        if (state) {
            this._fields.add("rateCount");
        } else {
            this._fields.remove("rateCount");
        }

        return this;
    }

    public ItemSelect sayItem(boolean state) {
        if (state) {
            this._fields.add("sayItem");
        } else {
            this._fields.remove("sayItem");
        }

        return this;
    }

    public ItemSelect selectedUserCount(boolean state) {
        if (state) {
            this._fields.add("selectedUserCount");
        } else {
            this._fields.remove("selectedUserCount");
        }

        return this;
    }

    /**
     * Example: selectedUsers().selectedUserCount() followed by selectedUsers(false) leaves only
     * selectedUserCount of the pair selected.
     */
    public ItemSelect selectedUsers(boolean state) {
        if (state) {
            this._fields.add("selectedUsers");
        } else {
            this._fields.remove("selectedUsers");
        }

        return this;
    }

    public ItemSelect shortLink(boolean state) {
        if (state) {
            this._fields.add("shortLink");
        } else {
            this._fields.remove("shortLink");
        }

        return this;
    }

    public ItemSelect spamPic(boolean state) {
        if (state) {
            this._fields.add("spamPic");
        } else {
            this._fields.remove("spamPic");
        }

        return this;
    }

    /**
     * type here is just a field-name string, and type(false) removes only that name.
     */
    public ItemSelect type(boolean state) {
        if (state) {
            this._fields.add("type");
        } else {
            this._fields.remove("type");
        }

        return this;
    }

    public ItemSelect uid(boolean state) {
        if (state) {
            this._fields.add("uid");
        } else {
            this._fields.remove("uid");
        }

        return this;
    }

    public ItemSelect uids(boolean state) {
        if (state) {
            this._fields.add("uids");
        } else {
            this._fields.remove("uids");
        }

        return this;
    }

    public ItemSelect user(boolean state) {
        if (state) {
            this._fields.add("user");
        } else {
            this._fields.remove("user");
        }

        return this;
    }

    /**
     * users(false) removes only the users literal; user, uid and uids stay as they were.
     */
    public ItemSelect users(boolean state) {
        if (state) {
            this._fields.add("users");
        } else {
            this._fields.remove("users");
        }

        return this;
    }

    public ItemSelect video(boolean state) {
        if (state) {
            this._fields.add("video");
        } else {
            this._fields.remove("video");
        }

        return this;
    }

    /**
     * views follows the same rule as every other toggle, and each call with true calls add again,
     * whatever _fields already holds.
     */
    public ItemSelect views(boolean state) {
        if (state) {
            this._fields.add("views");
        } else {
            this._fields.remove("views");
        }

        return this;
    }

    public ItemSelect wLarge(boolean state) {
        if (state) {
            this._fields.add("wLarge");
        } else {
            this._fields.remove("wLarge");
        }

        return this;
    }

    /**
     * withUsers is the last toggle pair. Like the rest, it returns this, so it can end or continue
     * a chain.
     */
    public ItemSelect withUsers(boolean state) {
        if (state) {
            this._fields.add("withUsers");
        } else {
            this._fields.remove("withUsers");
        }

        return this;
    }

    /**
     * all() delegates entirely to ApiSelect. The override adds nothing but the ItemSelect return
     * type, which lets chains such as all().views(false) go on with this class's methods.
     */
    @Override
    public ItemSelect all() {  
		super.all();
        return this;  
    }

    /**
     * all(boolean) passes the flag unchanged to ApiSelect and likewise returns this ItemSelect.
     */
    @Override
    public ItemSelect all(boolean state) {  
		super.all(state);
        return this;  
    }


    /**
     * Sets the numeric _T and the label _CL, then registers every name the toggles above use.
     */
    public ItemSelect() {
        this._T = 70;
        this._CL = "Gallery__Item";
        // Names here run in case-insensitive alphabetical order, which puts deleted before
        // deleteUser and withUsers before wLarge. A new field can be slotted in by the same rule.
        this.structFields.add("aid");
        this.structFields.add("album");
        this.structFields.add("canComment");
        this.structFields.add("canDelete");
        this.structFields.add("canDownload");
        this.structFields.add("canEdit");
        this.structFields.add("canSelectUsers");
        this.structFields.add("canSetAsCover");
        this.structFields.add("canSetAsProfile");
        this.structFields.add("canShowCreator");
        this.structFields.add("com");
        this.structFields.add("comments");
        this.structFields.add("cover");
        this.structFields.add("created");
        this.structFields.add("creator");
        this.structFields.add("creatorUser");
        this.structFields.add("deleted");
        this.structFields.add("deleteUser");
        this.structFields.add("descr");
        this.structFields.add("description");
        this.structFields.add("descriptionEdit");
        this.structFields.add("descriptionPlain");
        this.structFields.add("embed");
        this.structFields.add("galleryAd");
        this.structFields.add("galleryAdTitle");
        this.structFields.add("galleryAppHash");
        this.structFields.add("gif");
        this.structFields.add("hLarge");
        this.structFields.add("href");
        this.structFields.add("id");
        this.structFields.add("image");
        this.structFields.add("index");
        this.structFields.add("like");
        this.structFields.add("nextImage");
        this.structFields.add("permissions");
        this.structFields.add("place");
        this.structFields.add("rate");
        this.structFields.add("rateCount");
        this.structFields.add("sayItem");
        this.structFields.add("selectedUserCount");
        this.structFields.add("selectedUsers");
        this.structFields.add("shortLink");
        this.structFields.add("spamPic");
        this.structFields.add("type");
        this.structFields.add("uid");
        this.structFields.add("uids");
        this.structFields.add("user");
        this.structFields.add("users");
        this.structFields.add("video");
        this.structFields.add("views");
        this.structFields.add("withUsers");
        this.structFields.add("wLarge");
    }
}
