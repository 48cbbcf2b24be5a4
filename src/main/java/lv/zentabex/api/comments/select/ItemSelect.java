/*
 * Builds the set of comment-item field names a caller asks for, one chained call per field. Each
 * no-argument method passes true to its boolean twin. Each boolean method adds its own name to the
 * inherited _fields when given true, removes it when given false, and returns this so calls can be
 * strung together. The constructor sets _T and _CL and fills the inherited structFields with the
 * same thirty-six names the methods use, so an ItemSelect needs no further setup after it is
 * built.
 */
package lv.zentabex.api.comments.select;

import lv.zentabex.api.ApiSelect;

public class ItemSelect extends ApiSelect
{
	/**
	 * Shorthand forms: each one here only forwards true to the boolean method of the same name
	 * below, so canBlock() behaves exactly like canBlock(true), and every method in this run
	 * follows that single pattern.
	 */
	public ItemSelect canBlock() { return canBlock(true); }
	public ItemSelect canDelete() { return canDelete(true); }
	public ItemSelect canEdit() { return canEdit(true); }
	public ItemSelect canHide() { return canHide(true); }
	public ItemSelect canRate() { return canRate(true); }
	public ItemSelect childs() { return childs(true); }
	public ItemSelect childsPg() { return childsPg(true); }
	public ItemSelect cid() { return cid(true); }
	public ItemSelect count() { return count(true); }
	public ItemSelect created() { return created(true); }
	public ItemSelect dislikeProfiles() { return dislikeProfiles(true); }
	public ItemSelect dislikes() { return dislikes(true); }
	public ItemSelect embeds() { return embeds(true); }
	public ItemSelect fid() { return fid(true); }
	public ItemSelect gif() { return gif(true); }
	public ItemSelect giphy() { return giphy(true); }
	public ItemSelect headLinks() { return headLinks(true); }
	public ItemSelect iDislike() { return iDislike(true); }
	public ItemSelect iLike() { return iLike(true); }
	public ItemSelect image() { return image(true); }
	public ItemSelect isBad() { return isBad(true); }
	public ItemSelect isBlocked() { return isBlocked(true); }
	public ItemSelect isHidden() { return isHidden(true); }
	public ItemSelect lastEditTime() { return lastEditTime(true); }
	public ItemSelect likeProfiles() { return likeProfiles(true); }
	public ItemSelect likes() { return likes(true); }
	public ItemSelect parent() { return parent(true); }
	public ItemSelect sound() { return sound(true); }
	public ItemSelect text() { return text(true); }
	public ItemSelect unseen() { return unseen(true); }
	public ItemSelect url() { return url(true); }
	public ItemSelect user() { return user(true); }
	public ItemSelect userDislikes() { return userDislikes(true); }
	public ItemSelect userLikes() { return userLikes(true); }
	public ItemSelect users() { return users(true); }
	public ItemSelect video() { return video(true); }

	/**
	 * Toggles one name in _fields: true adds "canBlock", false removes it. Every boolean method
	 * down to video(boolean) repeats this shape with its own literal, and each literal is spelled
	 * exactly as its entry in structFields in the constructor.
	 */
	public ItemSelect canBlock(boolean add) {
		if (add) _fields.add("canBlock");
			else _fields.remove("canBlock");
		// Returning this rather than a new object means every call in a chain edits the same
		// instance, so text().likes().likes(false) ends with "text" added and "likes" added and
		// then taken out again.
		return this;
	}
	public ItemSelect canDelete(boolean add) {
		if (add) _fields.add("canDelete");
			else _fields.remove("canDelete");
		return this;
	}
	public ItemSelect canEdit(boolean add) {
		if (add) _fields.add("canEdit");
			else _fields.remove("canEdit");
		return this;
	}
	public ItemSelect canHide(boolean add) {
		if (add) _fields.add("canHide");
			else _fields.remove("canHide");
		return this;
	}
	public ItemSelect canRate(boolean add) {
		if (add) _fields.add("canRate");
			else _fields.remove("canRate");
		return this;
	}
	public ItemSelect childs(boolean add) {
		if (add) _fields.add("childs");
			else _fields.remove("childs");
		return this;
	}
	public ItemSelect childsPg(boolean add) {
		if (add) _fields.add("childsPg");
			else _fields.remove("childsPg");
		return this;
	}
	public ItemSelect cid(boolean add) {
		if (add) _fields.add("cid");
			else _fields.remove("cid");
		return this;
	}
	public ItemSelect count(boolean add) {
		if (add) _fields.add("count");
			else _fields.remove("count");
		return this;
	}
	public ItemSelect created(boolean add) {
		if (add) _fields.add("created");
			else _fields.remove("created");
		return this;
	}
	public ItemSelect dislikeProfiles(boolean add) {
		if (add) _fields.add("dislikeProfiles");
			else _fields.remove("dislikeProfiles");
		return this;
	}
	public ItemSelect dislikes(boolean add) {
		if (add) _fields.add("dislikes");
			else _fields.remove("dislikes");
		return this;
	}
	public ItemSelect embeds(boolean add) {
		if (add) _fields.add("embeds");
			else _fields.remove("embeds");
		return this;
	}
	public ItemSelect fid(boolean add) {
		if (add) _fields.add("fid");
			else _fields.remove("fid");
		return this;
	}
	public ItemSelect gif(boolean add) {
		if (add) _fields.add("gif");
			else _fields.remove("gif");
		return this;
	}
	public ItemSelect giphy(boolean add) {
		if (add) _fields.add("giphy");
			else _fields.remove("giphy");
		return this;
	}
	public ItemSelect headLinks(boolean add) {
		if (add) _fields.add("headLinks");
			else _fields.remove("headLinks");
		return this;
	}
	/**
	 * "iDislike" and "iLike" are names of their own, separate from "dislikes" and "likes"; turning
	 * one of them on or off leaves the others as they were.
	 */
	public ItemSelect iDislike(boolean add) {
		if (add) _fields.add("iDislike");
			else _fields.remove("iDislike");
		return this;
	}
	public ItemSelect iLike(boolean add) {
		if (add) _fields.add("iLike");
			else _fields.remove("iLike");
		return this;
	}
	public ItemSelect image(boolean add) {
		if (add) _fields.add("image");
			else _fields.remove("image");
		return this;
	}
	public ItemSelect isBad(boolean add) {
		if (add) _fields.add("isBad");
			else _fields.remove("isBad");
		return this;
	}
	public ItemSelect isBlocked(boolean add) {
		if (add) _fields.add("isBlocked");
			else _fields.remove("isBlocked");
		return this;
	}
	public ItemSelect isHidden(boolean add) {
		if (add) _fields.add("isHidden");
			else _fields.remove("isHidden");
		return this;
	}
	public ItemSelect lastEditTime(boolean add) {
		if (add) _fields.add("lastEditTime");
			else _fields.remove("lastEditTime");
		return this;
	}
	public ItemSelect likeProfiles(boolean add) {
		if (add) _fields.add("likeProfiles");
			else _fields.remove("likeProfiles");
		return this;
	}
	/**
	 * "likes", "likeProfiles" and "userLikes" are three distinct strings, so asking for all three
	 * takes three calls; the same holds for the matching dislike names.
	 */
	public ItemSelect likes(boolean add) {
		if (add) _fields.add("likes");
			else _fields.remove("likes");
		return this;
	}
	public ItemSelect parent(boolean add) {
		if (add) _fields.add("parent");
			else _fields.remove("parent");
		return this;
	}
	public ItemSelect sound(boolean add) {
		if (add) _fields.add("sound");
			else _fields.remove("sound");
		return this;
	}
	public ItemSelect text(boolean add) {
		if (add) _fields.add("text");
			else _fields.remove("text");
		return this;
	}
	public ItemSelect unseen(boolean add) {
		if (add) _fields.add("unseen");
			else _fields.remove("unseen");
		return this;
	}
	public ItemSelect url(boolean add) {
		if (add) _fields.add("url");
			else _fields.remove("url");
		return this;
	}
	/**
	 * "user" and "users" differ by one letter but are separate entries, and each method touches
	 * only its own.
	 */
	public ItemSelect user(boolean add) {
		if (add) _fields.add("user");
			else _fields.remove("user");
		return this;
	}
	public ItemSelect userDislikes(boolean add) {
		if (add) _fields.add("userDislikes");
			else _fields.remove("userDislikes");
		return this;
	}
	public ItemSelect userLikes(boolean add) {
		if (add) _fields.add("userLikes");
			else _fields.remove("userLikes");
		return this;
	}
	public ItemSelect users(boolean add) {
		if (add) _fields.add("users");
			else _fields.remove("users");
		return this;
	}
	public ItemSelect video(boolean add) {
		if (add) _fields.add("video");
			else _fields.remove("video");
		return this;
	}


	/**
	 * Calls the inherited all() and hands back this typed as ItemSelect, so the field methods
	 * declared in this class can follow it in a chain, as in all().text(false).
	 */
	public @Override ItemSelect all() { super.all(); return this; }
	/**
	 * Same as above for all(boolean): what add does is left to the inherited method, and this
	 * override only changes the type returned.
	 */
	public @Override ItemSelect all(boolean add) { super.all(add); return this; }

	public ItemSelect() {
		super();
		// _T and _CL are assigned before structFields is filled, and each select class in this
		// package sets its own pair of values at this point.
		_T = 35;
		_CL = "Comments__Item";

		// All thirty-six names are registered, one for each pair of toggle methods and in the same
		// alphabetical order as the methods above.
		structFields.add("canBlock");
		structFields.add("canDelete");
		structFields.add("canEdit");
		structFields.add("canHide");
		structFields.add("canRate");
		structFields.add("childs");
		structFields.add("childsPg");
		structFields.add("cid");
		structFields.add("count");
		structFields.add("created");
		structFields.add("dislikeProfiles");
		structFields.add("dislikes");
		structFields.add("embeds");
		structFields.add("fid");
		structFields.add("gif");
		structFields.add("giphy");
		structFields.add("headLinks");
		structFields.add("iDislike");
		structFields.add("iLike");
		structFields.add("image");
		structFields.add("isBad");
		structFields.add("isBlocked");
		structFields.add("isHidden");
		structFields.add("lastEditTime");
		structFields.add("likeProfiles");
		structFields.add("likes");
		structFields.add("parent");
		structFields.add("sound");
		structFields.add("text");
		structFields.add("unseen");
		structFields.add("url");
		structFields.add("user");
		structFields.add("userDislikes");
		structFields.add("userLikes");
		structFields.add("users");
		structFields.add("video");
	}

}
