/*
 * Chooses whether fullPg and movies are requested. Each boolean method adds its name to _fields on
 * true and removes it on false, and the no-argument forms pass true. Every method returns this so
 * calls chain, and all() and all(b) are overridden only to keep the subtype.
 */
package lv.zentabex.api.kino.select;

import lv.zentabex.api.ApiSelect;

public class FriendRecommendedReSelect extends ApiSelect {

	public FriendRecommendedReSelect() {
		_T = 428;
		_CL = "Kino__FriendRecommendedRe";
		// structFields names every field this select knows about, separately from _fields, which
		// holds only the ones chosen so far.
		structFields.add("fullPg");
		structFields.add("movies");
	}

	public FriendRecommendedReSelect fullPg() { return fullPg(true); }
	public FriendRecommendedReSelect movies() { return movies(true); }

		/**
	* Full pagination info
	* @return FriendRecommendedReSelect,
	*/
	public FriendRecommendedReSelect fullPg(boolean b) {
		if (b) {
			_fields.add("fullPg");
		} else {
			_fields.remove("fullPg");
		}
		return this;
	}
	
	/**
	* Recommended movies
	* @return FriendRecommendedReSelect,
	*/
	public FriendRecommendedReSelect movies(boolean b) {
		if (b) {
			_fields.add("movies");
		} else {
			_fields.remove("movies");
		}
		return this;
	}

	@Override
	public FriendRecommendedReSelect all() {
	    super.all();
	    return this;
	}

	@Override
	public FriendRecommendedReSelect all(boolean b) {
	    super.all(b);
	    return this;
	}
}
