/*
 * Lets a caller pick among three named fields for a request. structFields holds the full list set
 * in the constructor, while _fields holds the current choice. Each boolean method adds its name
 * when given true, removes it when given false, and returns this for chaining.
 */
package lv.zentabex.api.kino.select;

import lv.zentabex.api.ApiSelect;

public class CinemaSelect extends ApiSelect {

	public CinemaSelect() {
		_T = 544;
		_CL = "Kino__Cinema";
		structFields.add("buyUrl");
		structFields.add("closestShowTs");
		structFields.add("user");
	}

	/**
	 * Each shorthand passes true, so buyUrl() is the same as buyUrl(true).
	 */
	public CinemaSelect buyUrl() { return buyUrl(true); }
	public CinemaSelect closestShowTs() { return closestShowTs(true); }
	public CinemaSelect user() { return user(true); }

		/**
	* URL to buy ticket in cinema
	* @return CinemaSelect,
	*/
	public CinemaSelect buyUrl(boolean b) {
		if (b) {
			_fields.add("buyUrl");
		} else {
			_fields.remove("buyUrl");
		}
		return this;
	}
	
	/**
	* Time of closest show for movie
	* @return CinemaSelect,
	*/
	public CinemaSelect closestShowTs(boolean b) {
		if (b) {
			_fields.add("closestShowTs");
		} else {
			_fields.remove("closestShowTs");
		}
		return this;
	}
	
	/**
	* User
	* @return CinemaSelect,
	*/
	public CinemaSelect user(boolean b) {
		if (b) {
			_fields.add("user");
		} else {
			_fields.remove("user");
		}
		return this;
	}

	@Override
	public CinemaSelect all() {
	    super.all();
	    return this;
	}

	@Override
	public CinemaSelect all(boolean b) {
	    // Passing through to the base class and then returning this keeps the CinemaSelect type
	    // for further chained calls.
	    super.all(b);
	    return this;
	}
}
