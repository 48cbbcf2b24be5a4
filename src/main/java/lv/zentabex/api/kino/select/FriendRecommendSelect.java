/*
 * Picks which of two fields, movie and user, to request by adding or removing their names in
 * _fields. The constructor lists both in structFields. Each toggle returns this, so
 * movie().user(false) chains, and all() and all(b) defer to the base class but keep this type.
 */
package lv.zentabex.api.kino.select;

import lv.zentabex.api.ApiSelect;

public class FriendRecommendSelect extends ApiSelect {

	public FriendRecommendSelect() {
		_T = 427;
		_CL = "Kino__FriendRecommend";
		structFields.add("movie");
		structFields.add("user");
	}

	public FriendRecommendSelect movie() { return movie(true); }
	public FriendRecommendSelect user() { return user(true); }

		/**
	* Movie
	* @return FriendRecommendSelect,
	*/
	public FriendRecommendSelect movie(boolean b) {
		if (b) {
			_fields.add("movie");
		} else {
			_fields.remove("movie");
		}
		return this;
	}
	
	/**
	* Friend
	* @return FriendRecommendSelect,
	*/
	public FriendRecommendSelect user(boolean b) {
		if (b) {
			_fields.add("user");
		} else {
			_fields.remove("user");
		}
		return this;
	}

	@Override
	public FriendRecommendSelect all() {
	    super.all();
	    return this;
	}

	@Override
	public FriendRecommendSelect all(boolean b) {
	    super.all(b);
	    return this;
	}
}
