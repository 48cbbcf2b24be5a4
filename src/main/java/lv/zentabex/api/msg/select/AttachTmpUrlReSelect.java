package lv.zentabex.api.msg.select;

import lv.zentabex.api.ApiSelect;

/**
 * Selector for Msg__AttachTmpUrlRe with a single field, url.
 */
public class AttachTmpUrlReSelect extends ApiSelect {

	/**
	 * Select field url equals 'true' while doing API requests 
	 */
	public AttachTmpUrlReSelect url() {
		return url(true);
	}

	/**
	 * @param enable 'true' or 'false'
	 */
	public AttachTmpUrlReSelect url(boolean enable) {
		if(enable) {
			_fields.add("url");
		} else {
			_fields.remove("url");
		}
		return this;
	}

	/**
	* Select all fields while doing API requests
	*/
	@Override
	public AttachTmpUrlReSelect all() {
		// Returns this as AttachTmpUrlReSelect so chaining continues after all().
		super.all();
		return this;
	}

	/**
	* Enable or disable all fields
	*/
	@Override
	public AttachTmpUrlReSelect all(boolean enable) {
		super.all(enable);
		return this;
	}

	/**
	 * Create new instance of select
	 */
	public AttachTmpUrlReSelect() {
		_T = 195;
		_CL = "Msg__AttachTmpUrlRe";
		structFields.add("url");
	}
}
