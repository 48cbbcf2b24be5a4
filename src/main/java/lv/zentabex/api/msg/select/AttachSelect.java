package lv.zentabex.api.msg.select;

import lv.zentabex.api.ApiSelect;

/**
 * Chainable field selector for Msg__Attach with twelve registered names. Setters return this, so
 * one expression can pick several fields, e.g. new AttachSelect().id().name().size().
 */
public class AttachSelect extends ApiSelect {

	/**
	 * Select field downloadUrl equals 'true' while doing API requests 
	 */
	public AttachSelect downloadUrl() {
		// Shortcut for the boolean overload with true; all edits to _fields go through those
		// overloads.
		return downloadUrl(true);
	}
	/**
	 * Select field ext equals 'true' while doing API requests 
	 */
	public AttachSelect ext() {
		return ext(true);
	}
	/**
	 * Select field id equals 'true' while doing API requests 
	 */
	public AttachSelect id() {
		return id(true);
	}
	/**
	 * Select field image equals 'true' while doing API requests 
	 */
	public AttachSelect image() {
		return image(true);
	}
	/**
	 * Select field isVoiceMessage equals 'true' while doing API requests 
	 */
	public AttachSelect isVoiceMessage() {
		return isVoiceMessage(true);
	}
	/**
	 * Select field mid equals 'true' while doing API requests 
	 */
	public AttachSelect mid() {
		return mid(true);
	}
	/**
	 * Select field name equals 'true' while doing API requests 
	 */
	public AttachSelect name() {
		return name(true);
	}
	/**
	 * Select field opt equals 'true' while doing API requests 
	 */
	public AttachSelect opt() {
		return opt(true);
	}
	/**
	 * Select field senderUser equals 'true' while doing API requests 
	 */
	public AttachSelect senderUser() {
		return senderUser(true);
	}
	/**
	 * Select field size equals 'true' while doing API requests 
	 */
	public AttachSelect size() {
		return size(true);
	}
	/**
	 * Select field ts equals 'true' while doing API requests 
	 */
	public AttachSelect ts() {
		return ts(true);
	}
	/**
	 * Select field voiceMessageLength equals 'true' while doing API requests 
	 */
	public AttachSelect voiceMessageLength() {
		return voiceMessageLength(true);
	}

	/**
	 * @param enable 'true' or 'false'
	 */
	public AttachSelect downloadUrl(boolean enable) {
		if(enable) {
			// The string here has to match the structFields entry exactly, since both are plain
			// literals kept in two places.
			_fields.add("downloadUrl");
		} else {
			_fields.remove("downloadUrl");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public AttachSelect ext(boolean enable) {
		if(enable) {
			_fields.add("ext");
		} else {
			_fields.remove("ext");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public AttachSelect id(boolean enable) {
		if(enable) {
			_fields.add("id");
		} else {
			_fields.remove("id");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public AttachSelect image(boolean enable) {
		if(enable) {
			_fields.add("image");
		} else {
			_fields.remove("image");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public AttachSelect isVoiceMessage(boolean enable) {
		if(enable) {
			// isVoiceMessage and voiceMessageLength are distinct names; enabling one does not
			// select the other.
			_fields.add("isVoiceMessage");
		} else {
			_fields.remove("isVoiceMessage");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public AttachSelect mid(boolean enable) {
		if(enable) {
			_fields.add("mid");
		} else {
			_fields.remove("mid");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public AttachSelect name(boolean enable) {
		if(enable) {
			_fields.add("name");
		} else {
			_fields.remove("name");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public AttachSelect opt(boolean enable) {
		if(enable) {
			_fields.add("opt");
		} else {
			_fields.remove("opt");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public AttachSelect senderUser(boolean enable) {
		if(enable) {
			_fields.add("senderUser");
		} else {
			_fields.remove("senderUser");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public AttachSelect size(boolean enable) {
		if(enable) {
			_fields.add("size");
		} else {
			_fields.remove("size");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public AttachSelect ts(boolean enable) {
		if(enable) {
			_fields.add("ts");
		} else {
			_fields.remove("ts");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public AttachSelect voiceMessageLength(boolean enable) {
		if(enable) {
			_fields.add("voiceMessageLength");
		} else {
			_fields.remove("voiceMessageLength");
		}
		return this;
	}

	/**
	* Select all fields while doing API requests
	*/
	@Override
	public AttachSelect all() {
		// Redeclared with the subclass return type so the chain keeps AttachSelect methods after
		// all().
		super.all();
		return this;
	}

	/**
	* Enable or disable all fields
	*/
	@Override
	public AttachSelect all(boolean enable) {
		// Same narrowing for the boolean form, e.g. all(false).downloadUrl() stays typed as
		// AttachSelect.
		super.all(enable);
		return this;
	}

	/**
	 * Create new instance of select
	 */
	public AttachSelect() {
		_T = 144;
		_CL = "Msg__Attach";
		// One entry per setter above, twelve in total. Adding a setter without a line here, or the
		// reverse, leaves the two lists out of step.
		structFields.add("downloadUrl");
		structFields.add("ext");
		structFields.add("id");
		structFields.add("image");
		structFields.add("isVoiceMessage");
		structFields.add("mid");
		structFields.add("name");
		structFields.add("opt");
		structFields.add("senderUser");
		structFields.add("size");
		structFields.add("ts");
		structFields.add("voiceMessageLength");
	}
}
