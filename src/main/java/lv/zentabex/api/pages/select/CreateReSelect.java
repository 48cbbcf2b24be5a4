package lv.zentabex.api.pages.select;

import lv.zentabex.api.ApiSelect;

/**
 * When reading objects from API then it must be specified which fields
 * this object should return. 
 * <p>
 * Fields of object CreateRe:
 * <ul>
 * <li><code>bid</code></li>
 * </ul>
 * Alternatively {@link ApiSelect#all() all()} can be used to select all fields.
 */
public class CreateReSelect extends ApiSelect {
	/**
	 * Selects field "bid" to be returned when reading this object.
	 * @return Select object.
	 */
	public CreateReSelect bid() { return bid(true); } 

	/**
	 * Selects field "bid" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public CreateReSelect bid(boolean value) { 
		// Passing false deselects "bid"; the literal must match the entry added in the
		// constructor.
		if (value) _fields.add("bid"); else _fields.remove("bid");
		return this;
	} 


	/**
	 * Selects all fields through {@link ApiSelect#all()}.
	 * @return Select object.
	 */
	@Override
	public CreateReSelect all() {
		// Overridden so chaining after all() keeps the CreateReSelect type instead of ApiSelect.
		super.all();
		return this;
	}

	/**
	 * Selects or removes all fields through {@link ApiSelect#all(boolean)}.
	 * @param value Should the fields be selected.
	 * @return Select object.
	 */
	@Override
	public CreateReSelect all(boolean value) {
		super.all(value);
		return this;
	}

	public CreateReSelect() {
		_T = 1428;
		_CL = "Pages__CreateRe";

		// bid is the only field listed for this object.
		structFields.add("bid");

	}
}
