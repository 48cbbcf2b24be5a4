package lv.zentabex.api.pages.select;

import lv.zentabex.api.ApiSelect;

/**
 * When reading objects from API then it must be specified which fields
 * this object should return. 
 * <p>
 * Fields of object GetCategoriesRe:
 * <ul>
 * <li><code>categories</code></li>
 * <li><code>count</code></li>
 * </ul>
 * Alternatively {@link ApiSelect#all() all()} can be used to select all fields.
 */
public class GetCategoriesReSelect extends ApiSelect {
	/**
	 * Selects field "categories" to be returned when reading this object.
	 * @return Select object.
	 */
	public GetCategoriesReSelect categories() { return categories(true); } 
	/**
	 * Selects field "count" to be returned when reading this object.
	 * @return Select object.
	 */
	public GetCategoriesReSelect count() { return count(true); } 

	/**
	 * Selects field "categories" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public GetCategoriesReSelect categories(boolean value) { 
		// Passing false deselects "categories"; the literal must match the constructor's entry
		// exactly.
		if (value) _fields.add("categories"); else _fields.remove("categories");
		return this;
	} 
	/**
	 * Selects field "count" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public GetCategoriesReSelect count(boolean value) { 
		if (value) _fields.add("count"); else _fields.remove("count");
		return this;
	} 


	/**
	 * Selects all fields through {@link ApiSelect#all()}.
	 * @return Select object.
	 */
	@Override
	public GetCategoriesReSelect all() {
		// Narrows the return type so chaining after all() keeps GetCategoriesReSelect, for example
		// all().count(false).
		super.all();
		return this;
	}

	/**
	 * Selects or removes all fields through {@link ApiSelect#all(boolean)}.
	 * @param value Should the fields be selected.
	 * @return Select object.
	 */
	@Override
	public GetCategoriesReSelect all(boolean value) {
		// Returning this rather than the base result lets all(false) start a chain such as
		// all(false).categories().
		super.all(value);
		return this;
	}

	public GetCategoriesReSelect() {
		_T = 1283;
		_CL = "Pages__GetCategoriesRe";

		// Only these two names exist for this object, matching the two setter pairs above.
		structFields.add("categories");
		structFields.add("count");

	}
}
