package lv.zentabex.api.msg.select;

import lv.zentabex.api.ApiSelect;

/**
 * Selector for Msg__AttachUploadRe with two names, attach and error.
 */
public class AttachUploadReSelect extends ApiSelect {

	/**
	 * Select field attach equals 'true' while doing API requests 
	 */
	public AttachUploadReSelect attach() {
		return attach(true);
	}
	/**
	 * Select field error equals 'true' while doing API requests 
	 */
	public AttachUploadReSelect error() {
		// error is only a field name to select; calling it does not raise or record anything.
		return error(true);
	}

	/**
	 * @param enable 'true' or 'false'
	 */
	public AttachUploadReSelect attach(boolean enable) {
		if(enable) {
			_fields.add("attach");
		} else {
			_fields.remove("attach");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public AttachUploadReSelect error(boolean enable) {
		if(enable) {
			_fields.add("error");
		} else {
			_fields.remove("error");
		}
		return this;
	}

	/**
	* Select all fields while doing API requests
	*/
	@Override
	public AttachUploadReSelect all() {
		// The narrowed return type keeps the chain on AttachUploadReSelect.
		super.all();
		return this;
	}

	/**
	* Enable or disable all fields
	*/
	@Override
	public AttachUploadReSelect all(boolean enable) {
		super.all(enable);
		return this;
	}

	/**
	 * Create new instance of select
	 */
	public AttachUploadReSelect() {
		_T = 151;
		_CL = "Msg__AttachUploadRe";
		structFields.add("attach");
		structFields.add("error");
	}
}
