package lv.zentabex.api.msg.select;

import lv.zentabex.api.ApiSelect;

/**
 * Selector for Msg__ConvMailsRe with four names: conv, count, items and pgs. It has no pg or
 * offset setter.
 */
public class ConvMailsReSelect extends ApiSelect {

	/**
	 * Select field conv equals 'true' while doing API requests 
	 */
	public ConvMailsReSelect conv() {
		// Delegates with true; edits to _fields happen only in the boolean overloads.
		return conv(true);
	}
	/**
	 * Select field count equals 'true' while doing API requests 
	 */
	public ConvMailsReSelect count() {
		return count(true);
	}
	/**
	 * Select field items equals 'true' while doing API requests 
	 */
	public ConvMailsReSelect items() {
		return items(true);
	}
	/**
	 * Select field pgs equals 'true' while doing API requests 
	 */
	public ConvMailsReSelect pgs() {
		return pgs(true);
	}

	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvMailsReSelect conv(boolean enable) {
		if(enable) {
			_fields.add("conv");
		} else {
			_fields.remove("conv");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvMailsReSelect count(boolean enable) {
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
	public ConvMailsReSelect items(boolean enable) {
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
	public ConvMailsReSelect pgs(boolean enable) {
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
	public ConvMailsReSelect all() {
		// Returns this as ConvMailsReSelect so chained calls keep the subclass methods.
		super.all();
		return this;
	}

	/**
	* Enable or disable all fields
	*/
	@Override
	public ConvMailsReSelect all(boolean enable) {
		super.all(enable);
		return this;
	}

	/**
	 * Create new instance of select
	 */
	public ConvMailsReSelect() {
		_T = 145;
		_CL = "Msg__ConvMailsRe";
		// Keep these four entries matched to the setters above, spelled identically.
		structFields.add("conv");
		structFields.add("count");
		structFields.add("items");
		structFields.add("pgs");
	}
}
