package lv.zentabex.api.pages.select;

import lv.zentabex.api.ApiSelect;

/**
 * When reading objects from API then it must be specified which fields
 * this object should return. 
 * <p>
 * Fields of object GetBasicStatsRe:
 * <ul>
 * <li><code>followers</code></li>
 * <li><code>followersDelta</code></li>
 * <li><code>followersPrevWeek</code></li>
 * <li><code>followersWeekDelta</code></li>
 * <li><code>views</code></li>
 * <li><code>viewsWeek</code></li>
 * <li><code>visitors</code></li>
 * <li><code>visitorsWeek</code></li>
 * </ul>
 * Alternatively {@link ApiSelect#all() all()} can be used to select all fields.
 */
public class GetBasicStatsReSelect extends ApiSelect {
	/**
	 * Selects field "followers" to be returned when reading this object.
	 * @return Select object.
	 */
	public GetBasicStatsReSelect followers() { return followers(true); } 
	/**
	 * Selects field "followersDelta" to be returned when reading this object.
	 * @return Select object.
	 */
	public GetBasicStatsReSelect followersDelta() { return followersDelta(true); } 
	/**
	 * Selects field "followersPrevWeek" to be returned when reading this object.
	 * @return Select object.
	 */
	public GetBasicStatsReSelect followersPrevWeek() { return followersPrevWeek(true); } 
	/**
	 * Selects field "followersWeekDelta" to be returned when reading this object.
	 * @return Select object.
	 */
	public GetBasicStatsReSelect followersWeekDelta() { return followersWeekDelta(true); } 
	/**
	 * Selects field "views" to be returned when reading this object.
	 * @return Select object.
	 */
	public GetBasicStatsReSelect views() { return views(true); } 
	/**
	 * Selects field "viewsWeek" to be returned when reading this object.
	 * @return Select object.
	 */
	public GetBasicStatsReSelect viewsWeek() { return viewsWeek(true); } 
	/**
	 * Selects field "visitors" to be returned when reading this object.
	 * @return Select object.
	 */
	public GetBasicStatsReSelect visitors() { return visitors(true); } 
	/**
	 * Selects field "visitorsWeek" to be returned when reading this object.
	 * @return Select object.
	 */
	public GetBasicStatsReSelect visitorsWeek() { return visitorsWeek(true); } 

	/**
	 * Selects field "followers" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public GetBasicStatsReSelect followers(boolean value) { 
		// Both branches use the same literal; a name changed in one branch must also change in the
		// other and in the constructor list.
		if (value) _fields.add("followers"); else _fields.remove("followers");
		return this;
	} 
	/**
	 * Selects field "followersDelta" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public GetBasicStatsReSelect followersDelta(boolean value) { 
		// "followersDelta" is a separate field from "followersWeekDelta"; selecting one does not
		// select the other.
		if (value) _fields.add("followersDelta"); else _fields.remove("followersDelta");
		return this;
	} 
	/**
	 * Selects field "followersPrevWeek" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public GetBasicStatsReSelect followersPrevWeek(boolean value) { 
		// Java string comparison is case-sensitive, so "followersPrevWeek" must keep this exact
		// casing to match its constructor entry.
		if (value) _fields.add("followersPrevWeek"); else _fields.remove("followersPrevWeek");
		return this;
	} 
	/**
	 * Selects field "followersWeekDelta" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public GetBasicStatsReSelect followersWeekDelta(boolean value) { 
		if (value) _fields.add("followersWeekDelta"); else _fields.remove("followersWeekDelta");
		return this;
	} 
	/**
	 * Selects field "views" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public GetBasicStatsReSelect views(boolean value) { 
		// "views" and "viewsWeek" are independent entries; views() alone leaves viewsWeek
		// unselected.
		if (value) _fields.add("views"); else _fields.remove("views");
		return this;
	} 
	/**
	 * Selects field "viewsWeek" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public GetBasicStatsReSelect viewsWeek(boolean value) { 
		if (value) _fields.add("viewsWeek"); else _fields.remove("viewsWeek");
		return this;
	} 
	/**
	 * Selects field "visitors" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public GetBasicStatsReSelect visitors(boolean value) { 
		// "visitors" and "visitorsWeek" are likewise independent and each needs its own call.
		if (value) _fields.add("visitors"); else _fields.remove("visitors");
		return this;
	} 
	/**
	 * Selects field "visitorsWeek" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public GetBasicStatsReSelect visitorsWeek(boolean value) { 
		if (value) _fields.add("visitorsWeek"); else _fields.remove("visitorsWeek");
		return this;
	} 


	/**
	 * Selects all fields through {@link ApiSelect#all()}.
	 * @return Select object.
	 */
	@Override
	public GetBasicStatsReSelect all() {
		// Overridden only to return GetBasicStatsReSelect, so a chain such as all().views(false)
		// still compiles.
		super.all();
		return this;
	}

	/**
	 * Selects or removes all fields through {@link ApiSelect#all(boolean)}.
	 * @param value Should the fields be selected.
	 * @return Select object.
	 */
	@Override
	public GetBasicStatsReSelect all(boolean value) {
		// The base call's result is discarded and this is returned, keeping the subclass type for
		// further calls.
		super.all(value);
		return this;
	}

	/**
	 * Eight field names, one for each setter pair above; a new field needs both an entry here and
	 * its own pair of setters.
	 */
	public GetBasicStatsReSelect() {
		_T = 1304;
		_CL = "Pages__GetBasicStatsRe";

		structFields.add("followers");
		structFields.add("followersDelta");
		structFields.add("followersPrevWeek");
		structFields.add("followersWeekDelta");
		structFields.add("views");
		structFields.add("viewsWeek");
		structFields.add("visitors");
		structFields.add("visitorsWeek");

	}
}
