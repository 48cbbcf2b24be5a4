package lv.zentabex.api.pages.select;

import lv.zentabex.api.ApiSelect;

/**
 * When reading objects from API then it must be specified which fields
 * this object should return. 
 * <p>
 * Fields of object Fans:
 * <ul>
 * <li><code>count</code></li>
 * <li><code>pg</code></li>
 * <li><code>pgs</code></li>
 * <li><code>users</code></li>
 * </ul>
 * Alternatively {@link ApiSelect#all() all()} can be used to select all fields.
 */
public class FansSelect extends ApiSelect {
	/**
	 * Selects field "count" to be returned when reading this object.
	 * @return Select object.
	 */
	public FansSelect count() { return count(true); } 
	/**
	 * Selects field "pg" to be returned when reading this object.
	 * @return Select object.
	 */
	public FansSelect pg() { return pg(true); } 
	/**
	 * Selects field "pgs" to be returned when reading this object.
	 * @return Select object.
	 */
	public FansSelect pgs() { return pgs(true); } 
	/**
	 * Selects field "users" to be returned when reading this object.
	 * @return Select object.
	 */
	public FansSelect users() { return users(true); } 

	/**
	 * Selects field "count" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public FansSelect count(boolean value) { 
		// Passing false removes "count" again, so count(false) undoes count(); the string must
		// match the constructor's entry character for character.
		if (value) _fields.add("count"); else _fields.remove("count");
		return this;
	} 
	/**
	 * Selects field "pg" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public FansSelect pg(boolean value) { 
		// The add and remove branches use the same literal; change both together if the field is
		// renamed.
		if (value) _fields.add("pg"); else _fields.remove("pg");
		return this;
	} 
	/**
	 * Selects field "pgs" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public FansSelect pgs(boolean value) { 
		if (value) _fields.add("pgs"); else _fields.remove("pgs");
		return this;
	} 
	/**
	 * Selects field "users" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public FansSelect users(boolean value) { 
		if (value) _fields.add("users"); else _fields.remove("users");
		return this;
	} 


	/**
	 * Selects all fields through {@link ApiSelect#all()}.
	 * @return Select object.
	 */
	@Override
	public FansSelect all() {
		// The base call's result is discarded and this is returned, so the chain keeps the
		// FansSelect type.
		super.all();
		return this;
	}

	/**
	 * Selects or removes all fields through {@link ApiSelect#all(boolean)}.
	 * @param value Should the fields be selected.
	 * @return Select object.
	 */
	@Override
	public FansSelect all(boolean value) {
		// Returning this lets the call open a chain, for example all(false).users() followed by
		// other field calls.
		super.all(value);
		return this;
	}

	/**
	 * These four names are the ones the setters above use; keep the list, the setters and the
	 * class Javadoc in step.
	 */
	public FansSelect() {
		_T = 1250;
		_CL = "Pages__Fans";

		structFields.add("count");
		structFields.add("pg");
		structFields.add("pgs");
		structFields.add("users");

	}
}
