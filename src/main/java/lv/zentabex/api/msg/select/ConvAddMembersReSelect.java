package lv.zentabex.api.msg.select;

import lv.zentabex.api.ApiSelect;

/**
 * Selector for Msg__ConvAddMembersRe with two names, add and conv.
 */
public class ConvAddMembersReSelect extends ApiSelect {

	/**
	 * Select field add equals 'true' while doing API requests 
	 */
	public ConvAddMembersReSelect add() {
		// Calls this class's add(boolean), not _fields.add; the two only share a name.
		return add(true);
	}
	/**
	 * Select field conv equals 'true' while doing API requests 
	 */
	public ConvAddMembersReSelect conv() {
		return conv(true);
	}

	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvAddMembersReSelect add(boolean enable) {
		if(enable) {
			_fields.add("add");
		} else {
			_fields.remove("add");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvAddMembersReSelect conv(boolean enable) {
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
	public ConvAddMembersReSelect all() {
		// The narrowed return type keeps the chain on ConvAddMembersReSelect.
		super.all();
		return this;
	}

	/**
	* Enable or disable all fields
	*/
	@Override
	public ConvAddMembersReSelect all(boolean enable) {
		super.all(enable);
		return this;
	}

	/**
	 * Create new instance of select
	 */
	public ConvAddMembersReSelect() {
		_T = 218;
		_CL = "Msg__ConvAddMembersRe";
		structFields.add("add");
		structFields.add("conv");
	}
}
