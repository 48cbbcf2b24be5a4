package lv.zentabex.api.msg.select;

import lv.zentabex.api.ApiSelect;

/**
 * Selector for Msg__ConvRestoreRe with one field, conv.
 */
public class ConvRestoreReSelect extends ApiSelect {

	/**
	 * Select field conv equals 'true' while doing API requests 
	 */
	public ConvRestoreReSelect conv() {
		return conv(true);
	}

	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvRestoreReSelect conv(boolean enable) {
		if(enable) {
			_fields.add("conv");
		} else {
			_fields.remove("conv");
		}
		return this;
	}

	/**
	* Select all fields while doing API requests
	*/
	@Override
	public ConvRestoreReSelect all() {
		// Returns this as ConvRestoreReSelect so chaining continues after all().
		super.all();
		return this;
	}

	/**
	* Enable or disable all fields
	*/
	@Override
	public ConvRestoreReSelect all(boolean enable) {
		super.all(enable);
		return this;
	}

	/**
	 * Create new instance of select
	 */
	public ConvRestoreReSelect() {
		_T = 167;
		_CL = "Msg__ConvRestoreRe";
		structFields.add("conv");
	}
}
