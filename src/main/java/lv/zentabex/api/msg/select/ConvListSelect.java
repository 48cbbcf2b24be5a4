package lv.zentabex.api.msg.select;

import lv.zentabex.api.ApiSelect;

/**
 * Selector for Msg__ConvList with three names: count, items and pgs.
 */
public class ConvListSelect extends ApiSelect {

	/**
	 * Select field count equals 'true' while doing API requests 
	 */
	public ConvListSelect count() {
		// Shortcut for count(true); the boolean overload is the only place that edits _fields.
		return count(true);
	}
	/**
	 * Select field items equals 'true' while doing API requests 
	 */
	public ConvListSelect items() {
		return items(true);
	}
	/**
	 * Select field pgs equals 'true' while doing API requests 
	 */
	public ConvListSelect pgs() {
		return pgs(true);
	}

	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvListSelect count(boolean enable) {
		if(enable) {
			_fields.add("count");
		} else {
			_fields.remove("count");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvListSelect items(boolean enable) {
		if(enable) {
			_fields.add("items");
		} else {
			_fields.remove("items");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvListSelect pgs(boolean enable) {
		if(enable) {
			_fields.add("pgs");
		} else {
			_fields.remove("pgs");
		}
		return this;
	}

	/**
	* Select all fields while doing API requests
	*/
	@Override
	public ConvListSelect all() {
		// Returns this as ConvListSelect, so new ConvListSelect().all().pgs(false) chains without
		// a cast.
		super.all();
		return this;
	}

	/**
	* Enable or disable all fields
	*/
	@Override
	public ConvListSelect all(boolean enable) {
		super.all(enable);
		return this;
	}

	/**
	 * Create new instance of select
	 */
	public ConvListSelect() {
		_T = 138;
		_CL = "Msg__ConvList";
		structFields.add("count");
		structFields.add("items");
		structFields.add("pgs");
	}
}
