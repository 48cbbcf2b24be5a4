package lv.zentabex.api.pages.select;

import lv.zentabex.api.ApiSelect;

/**
 * When reading objects from API then it must be specified which fields
 * this object should return. 
 * <p>
 * Fields of object Category:
 * <ul>
 * <li><code>id</code></li>
 * <li><code>parent</code></li>
 * <li><code>pcount</code></li>
 * <li><code>title</code></li>
 * </ul>
 * Alternatively {@link ApiSelect#all() all()} can be used to select all fields.
 */
public class CategorySelect extends ApiSelect {
	/**
	 * Selects field "id" to be returned when reading this object.
	 * @return Select object.
	 */
	public CategorySelect id() { return id(true); } 
	/**
	 * Selects field "parent" to be returned when reading this object.
	 * @return Select object.
	 */
	public CategorySelect parent() { return parent(true); } 
	/**
	 * Selects field "pcount" to be returned when reading this object.
	 * @return Select object.
	 */
	public CategorySelect pcount() { return pcount(true); } 
	/**
	 * Selects field "title" to be returned when reading this object.
	 * @return Select object.
	 */
	public CategorySelect title() { return title(true); } 

	/**
	 * Selects field "id" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public CategorySelect id(boolean value) { 
		// Passing false removes the name again, so id(false) undoes id(); the literal must match
		// the entry added in the constructor exactly.
		if (value) _fields.add("id"); else _fields.remove("id");
		// Returning this lets calls chain, for example new CategorySelect().id().title() selects
		// two fields in one expression.
		return this;
	} 
	/**
	 * Selects field "parent" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public CategorySelect parent(boolean value) { 
		if (value) _fields.add("parent"); else _fields.remove("parent");
		return this;
	} 
	/**
	 * Selects field "pcount" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public CategorySelect pcount(boolean value) { 
		if (value) _fields.add("pcount"); else _fields.remove("pcount");
		return this;
	} 
	/**
	 * Selects field "title" to be returned when reading this object.
	 * @param value Should the field be selected.
	 * @return Select object.
	 */
	public CategorySelect title(boolean value) { 
		if (value) _fields.add("title"); else _fields.remove("title");
		return this;
	} 


	/**
	 * Selects all fields through {@link ApiSelect#all()}.
	 * @return Select object.
	 */
	@Override
	public CategorySelect all() {
		// Overridden only to narrow the return type; without it all() would return ApiSelect and a
		// following call such as title(false) would not compile.
		super.all();
		return this;
	}

	/**
	 * Selects or removes all fields through {@link ApiSelect#all(boolean)}.
	 * @param value Should the fields be selected.
	 * @return Select object.
	 */
	@Override
	public CategorySelect all(boolean value) {
		super.all(value);
		return this;
	}

	/**
	 * Each name added below has a setter pair above; when a field is added or renamed, change the
	 * list, the setters and the class Javadoc together.
	 */
	public CategorySelect() {
		_T = 1282;
		_CL = "Pages__Category";

		structFields.add("id");
		structFields.add("parent");
		structFields.add("pcount");
		structFields.add("title");

	}
}
