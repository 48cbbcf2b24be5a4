package lv.zentabex.api.msg.select;

import lv.zentabex.api.ApiSelect;

/**
 * Chainable field selector for Msg__AttachImage. Each setter edits _fields and returns this, and
 * the constructor registers the same six names in structFields.
 */
public class AttachImageSelect extends ApiSelect {

	/**
	 * Select field gm equals 'true' while doing API requests 
	 */
	public AttachImageSelect gm() {
		// Delegates with true so that only the boolean overload touches _fields.
		return gm(true);
	}
	/**
	 * Select field h equals 'true' while doing API requests 
	 */
	public AttachImageSelect h() {
		return h(true);
	}
	/**
	 * Select field large equals 'true' while doing API requests 
	 */
	public AttachImageSelect large() {
		return large(true);
	}
	/**
	 * Select field say equals 'true' while doing API requests 
	 */
	public AttachImageSelect say() {
		return say(true);
	}
	/**
	 * Select field small equals 'true' while doing API requests 
	 */
	public AttachImageSelect small() {
		return small(true);
	}
	/**
	 * Select field w equals 'true' while doing API requests 
	 */
	public AttachImageSelect w() {
		return w(true);
	}

	/**
	 * @param enable 'true' or 'false'
	 */
	public AttachImageSelect gm(boolean enable) {
		if(enable) {
			// The literal must stay identical to the structFields entry added in the constructor,
			// including case.
			_fields.add("gm");
		} else {
			_fields.remove("gm");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public AttachImageSelect h(boolean enable) {
		if(enable) {
			_fields.add("h");
		} else {
			_fields.remove("h");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public AttachImageSelect large(boolean enable) {
		if(enable) {
			_fields.add("large");
		} else {
			_fields.remove("large");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public AttachImageSelect say(boolean enable) {
		if(enable) {
			_fields.add("say");
		} else {
			_fields.remove("say");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public AttachImageSelect small(boolean enable) {
		if(enable) {
			_fields.add("small");
		} else {
			_fields.remove("small");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public AttachImageSelect w(boolean enable) {
		if(enable) {
			_fields.add("w");
		} else {
			_fields.remove("w");
		}
		return this;
	}

	/**
	* Select all fields while doing API requests
	*/
	@Override
	public AttachImageSelect all() {
		// Overridden only to narrow the return type, so new AttachImageSelect().all().say(false)
		// still chains as AttachImageSelect.
		super.all();
		return this;
	}

	/**
	* Enable or disable all fields
	*/
	@Override
	public AttachImageSelect all(boolean enable) {
		super.all(enable);
		return this;
	}

	/**
	 * Create new instance of select
	 */
	public AttachImageSelect() {
		_T = 152;
		_CL = "Msg__AttachImage";
		// Keep this list in step with the setters above. small and large are separate names, and
		// each setter changes only its own.
		structFields.add("gm");
		structFields.add("h");
		structFields.add("large");
		structFields.add("say");
		structFields.add("small");
		structFields.add("w");
	}
}
