package lv.zentabex.api.pages.select;

import lv.zentabex.api.ApiSelect;

/**
 * When reading objects from API then it must be specified which fields
 * this object should return. 
 * <p>
 * Fields of object GetContactInfoRe:
 * <ul>
 * <li><code>address</code></li>
 * <li><code>branches</code></li>
 * <li><code>email</code></li>
 * <li><code>homepage</code></li>
 * <li><code>info</code></li>
 * <li><code>latitude</code></li>
 * <li><code>longitude</code></li>
 * <li><code>phone</code></li>
 * <li><code>place</code></li>
 * <li><code>workTime</code></li>
 * </ul>
 * Alternatively {@link ApiSelect#all() all()} can be used to select all fields.
 */
public class GetContactInfoReSelect extends ApiSelect {
	/**
	 * Selects field "address" to be returned when reading this object.
	 * @return Select object.
	 */
	public GetContactInfoReSelect address() { return address(true); } 
	/**
	 * Selects field "branches" to be returned when reading this object.
	 * @return Select object.
	 */
	public GetContactInfoReSelect branches() { return branches(true); } 
	/**
	 * Selects field "email" to be returned when reading this object.
	 * @return Select object.
	 */
	public GetContactInfoReSelect email() { return email(true); } 
	/**
	 * Selects field "homepage" to be returned when reading this object.
	 * @return Select object.
	 */
	public GetContactInfoReSelect homepage() { return homepage(true); } 
	/**
	 * Selects field "info" to be returned when reading this object.
	 * @return Select object.
	 */
	public GetContactInfoReSelect info() { return info(true); } 
	/**
	 * Selects field "latitude" to be returned when reading this object.
	 * @return Select object.
	 */
	public GetContactInfoReSelect latitude() { return latitude(true); } 
	/**
	 * Selects field "longitude" to be returned when reading this object.
	 * @return Select object.
	 */
	public GetContactInfoReSelect longitude() { return longitude(true); } 
	/**
	 * Selects field "phone" to be returned when reading this object.
	 * @return Select object.
	 */
	public GetContactInfoReSelect phone() { return phone(true); } 
	/**
	 * Selects field "place" to be returned when reading this object.
	 * @return Select object.
	 */
	public GetContactInfoReSelect place() { return place(true); } 
	/**
	 * Selects field "workTime" to be returned when reading this object.
	 * @return Select object.
	 */
	public GetContactInfoReSelect workTime() { return workTime(true); } 

	/**
	 * Selects field "address" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public GetContactInfoReSelect address(boolean value) { 
		// Each setter adds its name when value is true and removes it when false, so address(true)
		// followed by address(false) leaves address unselected.
		if (value) _fields.add("address"); else _fields.remove("address");
		return this;
	} 
	/**
	 * Selects field "branches" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public GetContactInfoReSelect branches(boolean value) { 
		// The same literal appears in both branches; a rename must change both and the constructor
		// entry.
		if (value) _fields.add("branches"); else _fields.remove("branches");
		return this;
	} 
	/**
	 * Selects field "email" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public GetContactInfoReSelect email(boolean value) { 
		if (value) _fields.add("email"); else _fields.remove("email");
		// Returning this lets selections chain, for example email().phone() selects both fields.
		return this;
	} 
	/**
	 * Selects field "homepage" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public GetContactInfoReSelect homepage(boolean value) { 
		if (value) _fields.add("homepage"); else _fields.remove("homepage");
		return this;
	} 
	/**
	 * Selects field "info" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public GetContactInfoReSelect info(boolean value) { 
		if (value) _fields.add("info"); else _fields.remove("info");
		return this;
	} 
	/**
	 * Selects field "latitude" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public GetContactInfoReSelect latitude(boolean value) { 
		// "latitude" and "longitude" are separate fields; each must be selected with its own call.
		if (value) _fields.add("latitude"); else _fields.remove("latitude");
		return this;
	} 
	/**
	 * Selects field "longitude" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public GetContactInfoReSelect longitude(boolean value) { 
		if (value) _fields.add("longitude"); else _fields.remove("longitude");
		return this;
	} 
	/**
	 * Selects field "phone" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public GetContactInfoReSelect phone(boolean value) { 
		if (value) _fields.add("phone"); else _fields.remove("phone");
		return this;
	} 
	/**
	 * Selects field "place" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public GetContactInfoReSelect place(boolean value) { 
		if (value) _fields.add("place"); else _fields.remove("place");
		return this;
	} 
	/**
	 * Selects field "workTime" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public GetContactInfoReSelect workTime(boolean value) { 
		// "workTime" must keep this exact camel case to match the constructor entry, since string
		// comparison is case-sensitive.
		if (value) _fields.add("workTime"); else _fields.remove("workTime");
		return this;
	} 


	/**
	 * Selects all fields through {@link ApiSelect#all()}.
	 * @return Select object.
	 */
	@Override
	public GetContactInfoReSelect all() {
		// Overridden only to narrow the return type; without it all() would yield ApiSelect and
		// per-field calls after it would not compile.
		super.all();
		return this;
	}

	/**
	 * Selects or removes all fields through {@link ApiSelect#all(boolean)}.
	 * @param value Should the fields be selected.
	 * @return Select object.
	 */
	@Override
	public GetContactInfoReSelect all(boolean value) {
		// all(false) returns this, so a chain can follow, for example all(false).email().phone().
		super.all(value);
		return this;
	}

	/**
	 * Ten field names, matching the ten setter pairs above and the class Javadoc; keep all three
	 * in step when fields change.
	 */
	public GetContactInfoReSelect() {
		_T = 1306;
		_CL = "Pages__GetContactInfoRe";

		structFields.add("address");
		structFields.add("branches");
		structFields.add("email");
		structFields.add("homepage");
		structFields.add("info");
		structFields.add("latitude");
		structFields.add("longitude");
		structFields.add("phone");
		structFields.add("place");
		structFields.add("workTime");

	}
}
