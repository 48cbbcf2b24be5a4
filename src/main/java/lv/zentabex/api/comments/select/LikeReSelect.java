/*
 * Same chained field-selection pattern, for the like and dislike data of a comment: each
 * no-argument method passes true to its boolean twin, which adds or removes its name in _fields
 * and returns this. The constructor sets _T and _CL and registers the six names in structFields.
 */
package lv.zentabex.api.comments.select;

import lv.zentabex.api.ApiSelect;

public class LikeReSelect extends ApiSelect
{
	public LikeReSelect dislikeProfiles() { return dislikeProfiles(true); }
	public LikeReSelect dislikes() { return dislikes(true); }
	public LikeReSelect iDislike() { return iDislike(true); }
	public LikeReSelect iLike() { return iLike(true); }
	public LikeReSelect likeProfiles() { return likeProfiles(true); }
	public LikeReSelect likes() { return likes(true); }

	/**
	 * "dislikeProfiles", "dislikes" and "iDislike" are separate names; toggling one never changes
	 * another, so requesting all three takes three calls.
	 */
	public LikeReSelect dislikeProfiles(boolean add) {
		if (add) _fields.add("dislikeProfiles");
			else _fields.remove("dislikeProfiles");
		return this;
	}
	public LikeReSelect dislikes(boolean add) {
		if (add) _fields.add("dislikes");
			else _fields.remove("dislikes");
		return this;
	}
	public LikeReSelect iDislike(boolean add) {
		if (add) _fields.add("iDislike");
			else _fields.remove("iDislike");
		return this;
	}
	public LikeReSelect iLike(boolean add) {
		if (add) _fields.add("iLike");
			else _fields.remove("iLike");
		return this;
	}
	public LikeReSelect likeProfiles(boolean add) {
		if (add) _fields.add("likeProfiles");
			else _fields.remove("likeProfiles");
		return this;
	}
	public LikeReSelect likes(boolean add) {
		if (add) _fields.add("likes");
			else _fields.remove("likes");
		return this;
	}


	public @Override LikeReSelect all() { super.all(); return this; }
	public @Override LikeReSelect all(boolean add) { super.all(add); return this; }

	public LikeReSelect() {
		super();
		_T = 47;
		_CL = "Comments__LikeRe";

		structFields.add("dislikeProfiles");
		structFields.add("dislikes");
		structFields.add("iDislike");
		structFields.add("iLike");
		structFields.add("likeProfiles");
		structFields.add("likes");
	}

}
