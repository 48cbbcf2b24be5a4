package lv.zentabex.api.pages.select;

import lv.zentabex.api.ApiSelect;

/**
 * When reading objects from API then it must be specified which fields
 * this object should return. 
 * <p>
 * Fields of object UserStatusRe:
 * <ul>
 * <li><code>status</code></li>
 * </ul>
 * Alternatively {@link ApiSelect#all() all()} can be used to select all fields.
 */
public class UserStatusReSelect extends ApiSelect {
	/**
	 * Selects field "status" to be returned when reading this object.
	 * @return Select object.
	 */
	public UserStatusReSelect status() { return status(true); } 

	/**
	 * Selects field "status" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public UserStatusReSelect status(boolean value) { 
		// Passing false deselects "status", the only field this object has; the literal must match
		// the constructor's entry.
		if (value) _fields.add("status"); else _fields.remove("status");
		return this;
	} 


	/**
	 * Selects all fields through {@link ApiSelect#all()}.
	 * @return Select object.
	 */
	@Override
	public UserStatusReSelect all() {
		// Overridden so all() returns UserStatusReSelect and further calls can chain.
		super.all();
		return this;
	}

	/**
	 * Selects or removes all fields through {@link ApiSelect#all(boolean)}.
	 * @param value Should the fields be selected.
	 * @return Select object.
	 */
	@Override
	public UserStatusReSelect all(boolean value) {
		super.all(value);
		return this;
	}

	public UserStatusReSelect() {
		_T = 259;
		_CL = "Pages__UserStatusRe";

		// The only field name listed for this object.
		structFields.add("status");

	}
}
