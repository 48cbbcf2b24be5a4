/*
 * Builds the list of item-record fields to request through chained calls. Each named method adds
 * its name string to the inherited _fields collection when given true, removes it when given
 * false, and returns the same ItemSelect so calls can be strung together. The no-argument forms
 * pass true. The constructor fills the inherited structFields with every name these methods use
 * and sets the inherited _T and _CL values. The two all overrides forward to ApiSelect and only
 * narrow the return type. Every call in a chain changes the one mutable instance.
 */
package lv.zentabex.api.say.select;

import lv.zentabex.api.ApiSelect;

public class ItemSelect extends ApiSelect {
	
	/**
	 * Each no-argument method only forwards true to its boolean overload, so the add or remove
	 * logic for a name lives in one place. Changing what a name does means editing only the
	 * overload below.
	 */
	public ItemSelect actual() { return actual(true); }
	public ItemSelect canComment() { return canComment(true); }
	public ItemSelect canDelete() { return canDelete(true); }
	public ItemSelect canEdit() { return canEdit(true); }
	public ItemSelect canEditMobile() { return canEditMobile(true); }
	public ItemSelect canHighlight() { return canHighlight(true); }
	public ItemSelect canLike() { return canLike(true); }
	public ItemSelect canRecommend() { return canRecommend(true); }
	public ItemSelect canRemoveTag() { return canRemoveTag(true); }
	public ItemSelect comCount() { return comCount(true); }
	public ItemSelect comId() { return comId(true); }
	public ItemSelect comType() { return comType(true); }
	public ItemSelect comments() { return comments(true); }
	public ItemSelect content() { return content(true); }
	public ItemSelect created() { return created(true); }
	public ItemSelect displayReasonUsers() { return displayReasonUsers(true); }
	public ItemSelect displayUser() { return displayUser(true); }
	public ItemSelect embed() { return embed(true); }
	public ItemSelect event() { return event(true); }
	public ItemSelect favorite() { return favorite(true); }
	public ItemSelect galleryItem() { return galleryItem(true); }
	public ItemSelect hideCreated() { return hideCreated(true); }
	public ItemSelect hideFollow() { return hideFollow(true); }
	public ItemSelect hideLike() { return hideLike(true); }
	public ItemSelect highlight() { return highlight(true); }
	public ItemSelect id() { return id(true); }
	public ItemSelect is18plus() { return is18plus(true); }
	public ItemSelect isSugg() { return isSugg(true); }
	public ItemSelect like() { return like(true); }
	public ItemSelect likeCount() { return likeCount(true); }
	public ItemSelect likeId() { return likeId(true); }
	public ItemSelect likeType() { return likeType(true); }
	public ItemSelect permissions() { return permissions(true); }
	public ItemSelect pids() { return pids(true); }
	public ItemSelect pinned() { return pinned(true); }
	public ItemSelect recCount() { return recCount(true); }
	public ItemSelect recommended() { return recommended(true); }
	public ItemSelect scheduled() { return scheduled(true); }
	public ItemSelect seen() { return seen(true); }
	public ItemSelect shortUrl() { return shortUrl(true); }
	public ItemSelect showDisplayReason() { return showDisplayReason(true); }
	public ItemSelect suggestions() { return suggestions(true); }
	public ItemSelect targeting() { return targeting(true); }
	public ItemSelect uids() { return uids(true); }
	public ItemSelect url() { return url(true); }
	public ItemSelect user() { return user(true); }
	public ItemSelect views() { return views(true); }
	public ItemSelect wannaFollow() { return wannaFollow(true); }
	public ItemSelect withUsers() { return withUsers(true); }
	
	/**
	 * Every setter in this class follows this pattern: true adds the literal name to _fields,
	 * false removes it, and this is returned. Calls take effect in chain order, so
	 * actual().actual(false) adds the string and then removes that same string.
	 */
	public ItemSelect actual(boolean bool) {
		if (bool) _fields.add("actual"); else _fields.remove("actual");
		return this;
	}

	public ItemSelect canComment(boolean bool) {
		if (bool) _fields.add("canComment"); else _fields.remove("canComment");
		return this;
	}

	public ItemSelect canDelete(boolean bool) {
		if (bool) _fields.add("canDelete"); else _fields.remove("canDelete");
		return this;
	}

	public ItemSelect canEdit(boolean bool) {
		if (bool) _fields.add("canEdit"); else _fields.remove("canEdit");
		return this;
	}

	public ItemSelect canEditMobile(boolean bool) {
		if (bool) _fields.add("canEditMobile"); else _fields.remove("canEditMobile");
		return this;
	}

	public ItemSelect canHighlight(boolean bool) {
		if (bool) _fields.add("canHighlight"); else _fields.remove("canHighlight");
		return this;
	}

	public ItemSelect canLike(boolean bool) {
		if (bool) _fields.add("canLike"); else _fields.remove("canLike");
		return this;
	}

	public ItemSelect canRecommend(boolean bool) {
		if (bool) _fields.add("canRecommend"); else _fields.remove("canRecommend");
		return this;
	}

	public ItemSelect canRemoveTag(boolean bool) {
		if (bool) _fields.add("canRemoveTag"); else _fields.remove("canRemoveTag");
		return this;
	}

	/**
	 * The string literal here and the one registered in the constructor must match character for
	 * character. Renaming the method is harmless, but editing the literal in only one place leaves
	 * the setter and structFields disagreeing.
	 */
	public ItemSelect comCount(boolean bool) {
		if (bool) _fields.add("comCount"); else _fields.remove("comCount");
		return this;
	}

	public ItemSelect comId(boolean bool) {
		if (bool) _fields.add("comId"); else _fields.remove("comId");
		return this;
	}

	public ItemSelect comType(boolean bool) {
		if (bool) _fields.add("comType"); else _fields.remove("comType");
		return this;
	}

	public ItemSelect comments(boolean bool) {
		if (bool) _fields.add("comments"); else _fields.remove("comments");
		return this;
	}

	public ItemSelect content(boolean bool) {
		if (bool) _fields.add("content"); else _fields.remove("content");
		return this;
	}

	public ItemSelect created(boolean bool) {
		if (bool) _fields.add("created"); else _fields.remove("created");
		return this;
	}

	public ItemSelect displayReasonUsers(boolean bool) {
		if (bool) _fields.add("displayReasonUsers"); else _fields.remove("displayReasonUsers");
		return this;
	}

	public ItemSelect displayUser(boolean bool) {
		if (bool) _fields.add("displayUser"); else _fields.remove("displayUser");
		return this;
	}

	public ItemSelect embed(boolean bool) {
		if (bool) _fields.add("embed"); else _fields.remove("embed");
		return this;
	}

	public ItemSelect event(boolean bool) {
		if (bool) _fields.add("event"); else _fields.remove("event");
		return this;
	}

	public ItemSelect favorite(boolean bool) {
		if (bool) _fields.add("favorite"); else _fields.remove("favorite");
		return this;
	}

	public ItemSelect galleryItem(boolean bool) {
		if (bool) _fields.add("galleryItem"); else _fields.remove("galleryItem");
		return this;
	}

	public ItemSelect hideCreated(boolean bool) {
		if (bool) _fields.add("hideCreated"); else _fields.remove("hideCreated");
		return this;
	}

	public ItemSelect hideFollow(boolean bool) {
		if (bool) _fields.add("hideFollow"); else _fields.remove("hideFollow");
		return this;
	}

	public ItemSelect hideLike(boolean bool) {
		if (bool) _fields.add("hideLike"); else _fields.remove("hideLike");
		return this;
	}

	public ItemSelect highlight(boolean bool) {
		if (bool) _fields.add("highlight"); else _fields.remove("highlight");
		return this;
	}

	/**
	 * The setter does not check its literal against structFields; the string is passed to _fields
	 * exactly as written.
	 */
	public ItemSelect id(boolean bool) {
		if (bool) _fields.add("id"); else _fields.remove("id");
		return this;
	}

	public ItemSelect is18plus(boolean bool) {
		if (bool) _fields.add("is18plus"); else _fields.remove("is18plus");
		return this;
	}

	public ItemSelect isSugg(boolean bool) {
		if (bool) _fields.add("isSugg"); else _fields.remove("isSugg");
		return this;
	}

	public ItemSelect like(boolean bool) {
		if (bool) _fields.add("like"); else _fields.remove("like");
		return this;
	}

	public ItemSelect likeCount(boolean bool) {
		if (bool) _fields.add("likeCount"); else _fields.remove("likeCount");
		return this;
	}

	public ItemSelect likeId(boolean bool) {
		if (bool) _fields.add("likeId"); else _fields.remove("likeId");
		return this;
	}

	public ItemSelect likeType(boolean bool) {
		if (bool) _fields.add("likeType"); else _fields.remove("likeType");
		return this;
	}

	public ItemSelect permissions(boolean bool) {
		if (bool) _fields.add("permissions"); else _fields.remove("permissions");
		return this;
	}

	public ItemSelect pids(boolean bool) {
		if (bool) _fields.add("pids"); else _fields.remove("pids");
		return this;
	}

	public ItemSelect pinned(boolean bool) {
		if (bool) _fields.add("pinned"); else _fields.remove("pinned");
		return this;
	}

	public ItemSelect recCount(boolean bool) {
		if (bool) _fields.add("recCount"); else _fields.remove("recCount");
		return this;
	}

	public ItemSelect recommended(boolean bool) {
		if (bool) _fields.add("recommended"); else _fields.remove("recommended");
		return this;
	}

	/**
	 * Passing a variable, as in scheduled(flag), lets a caller toggle the name without branching.
	 * With flag false, the name is taken out even if an earlier call in the chain added it.
	 */
	public ItemSelect scheduled(boolean bool) {
		if (bool) _fields.add("scheduled"); else _fields.remove("scheduled");
		return this;
	}

	public ItemSelect seen(boolean bool) {
		if (bool) _fields.add("seen"); else _fields.remove("seen");
		return this;
	}

	public ItemSelect shortUrl(boolean bool) {
		if (bool) _fields.add("shortUrl"); else _fields.remove("shortUrl");
		return this;
	}

	public ItemSelect showDisplayReason(boolean bool) {
		if (bool) _fields.add("showDisplayReason"); else _fields.remove("showDisplayReason");
		return this;
	}

	public ItemSelect suggestions(boolean bool) {
		if (bool) _fields.add("suggestions"); else _fields.remove("suggestions");
		return this;
	}

	public ItemSelect targeting(boolean bool) {
		if (bool) _fields.add("targeting"); else _fields.remove("targeting");
		return this;
	}

	public ItemSelect uids(boolean bool) {
		if (bool) _fields.add("uids"); else _fields.remove("uids");
		return this;
	}

	public ItemSelect url(boolean bool) {
		if (bool) _fields.add("url"); else _fields.remove("url");
		return this;
	}

	public ItemSelect user(boolean bool) {
		if (bool) _fields.add("user"); else _fields.remove("user");
		return this;
	}

	public ItemSelect views(boolean bool) {
		if (bool) _fields.add("views"); else _fields.remove("views");
		return this;
	}

	public ItemSelect wannaFollow(boolean bool) {
		if (bool) _fields.add("wannaFollow"); else _fields.remove("wannaFollow");
		return this;
	}

	/**
	 * This is the last per-name setter. A new selectable name needs a no-argument shortcut above,
	 * a boolean setter like this one and a matching structFields entry in the constructor, or
	 * those three lists fall out of step.
	 */
	public ItemSelect withUsers(boolean bool) {
		if (bool) _fields.add("withUsers"); else _fields.remove("withUsers");
		return this;
	}

	/**
	 * This override forwards to ApiSelect.all() and returns this typed as ItemSelect, so a chain
	 * such as new ItemSelect().all().id(false) can keep calling ItemSelect methods. What all()
	 * does to the field collections is decided in ApiSelect.
	 */
	@Override
	public ItemSelect all() {
		super.all();
        return this;
	}

	/**
	 * This is the same narrowing for the boolean form. The argument is passed through unchanged,
	 * and this is returned instead of the superclass result.
	 */
	@Override
	public ItemSelect all(boolean bool) {
		super.all(bool);
        return this;
	}

	/**
	 * The ApiSelect constructor runs first, then the inherited _T and _CL are overwritten, so any
	 * value the parent set for those two fields is replaced for this subclass.
	 */
	public ItemSelect() {
    	super();
		// This numeric value is paired with the class label on the next line. The sibling select
		// classes in this package each set a different number, so a class copied as a template
		// needs this changed too.
		super._T = 97;
    	// This is the class label for the record. Each sibling select class uses the same prefix
    	// and double-underscore form.
    	super._CL = "Say__Item";
    	// Registers every name that a setter above can add. The order here differs slightly from
    	// the method order, with comments before comType, and nothing in this class depends on
    	// either order.
    	structFields.add("actual");
    	structFields.add("canComment");
    	structFields.add("canDelete");
    	structFields.add("canEdit");
    	structFields.add("canEditMobile");
    	structFields.add("canHighlight");
    	structFields.add("canLike");
    	structFields.add("canRecommend");
    	structFields.add("canRemoveTag");
    	structFields.add("comCount");
    	structFields.add("comId");
    	structFields.add("comments");
    	structFields.add("comType");
    	structFields.add("content");
    	structFields.add("created");
    	structFields.add("displayReasonUsers");
    	structFields.add("displayUser");
    	structFields.add("embed");
    	structFields.add("event");
    	structFields.add("favorite");
    	structFields.add("galleryItem");
    	structFields.add("hideCreated");
    	structFields.add("hideFollow");
    	structFields.add("hideLike");
    	structFields.add("highlight");
    	structFields.add("id");
    	structFields.add("is18plus");
    	structFields.add("isSugg");
    	structFields.add("like");
    	structFields.add("likeCount");
    	structFields.add("likeId");
    	structFields.add("likeType");
    	structFields.add("permissions");
    	structFields.add("pids");
    	structFields.add("pinned");
    	structFields.add("recCount");
    	structFields.add("recommended");
    	structFields.add("scheduled");
    	structFields.add("seen");
    	structFields.add("shortUrl");
    	structFields.add("showDisplayReason");
    	structFields.add("suggestions");
    	structFields.add("targeting");
    	structFields.add("uids");
    	structFields.add("url");
    	structFields.add("user");
    	structFields.add("views");
    	structFields.add("wannaFollow");
    	structFields.add("withUsers");
	}
}
