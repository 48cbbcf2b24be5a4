package lv.zentabex.api.msg.select;

import lv.zentabex.api.ApiSelect;

/**
 * Selector for Msg__ConvMailsByMidRe with six names. Unlike ConvMailsReSelect, it also registers
 * offset and pg.
 */
public class ConvMailsByMidReSelect extends ApiSelect {

	/**
	 * Select field conv equals 'true' while doing API requests 
	 */
	public ConvMailsByMidReSelect conv() {
		return conv(true);
	}
	/**
	 * Select field count equals 'true' while doing API requests 
	 */
	public ConvMailsByMidReSelect count() {
		return count(true);
	}
	/**
	 * Select field items equals 'true' while doing API requests 
	 */
	public ConvMailsByMidReSelect items() {
		return items(true);
	}
	/**
	 * Select field offset equals 'true' while doing API requests 
	 */
	public ConvMailsByMidReSelect offset() {
		return offset(true);
	}
	/**
	 * Select field pg equals 'true' while doing API requests 
	 */
	public ConvMailsByMidReSelect pg() {
		// pg and pgs are separate entries; selecting one leaves the other as it was.
		return pg(true);
	}
	/**
	 * Select field pgs equals 'true' while doing API requests 
	 */
	public ConvMailsByMidReSelect pgs() {
		return pgs(true);
	}

	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvMailsByMidReSelect conv(boolean enable) {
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
	public ConvMailsByMidReSelect count(boolean enable) {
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
	public ConvMailsByMidReSelect items(boolean enable) {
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
	public ConvMailsByMidReSelect offset(boolean enable) {
		if(enable) {
			_fields.add("offset");
		} else {
			_fields.remove("offset");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvMailsByMidReSelect pg(boolean enable) {
		if(enable) {
			// The literal must match the constructor's structFields entry exactly.
			_fields.add("pg");
		} else {
			_fields.remove("pg");
		}
		return this;
	}
	/**
	 * @param enable 'true' or 'false'
	 */
	public ConvMailsByMidReSelect pgs(boolean enable) {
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
	public ConvMailsByMidReSelect all() {
		// Narrowed return type, so the chain stays on ConvMailsByMidReSelect after all().
		super.all();
		return this;
	}

	/**
	* Enable or disable all fields
	*/
	@Override
	public ConvMailsByMidReSelect all(boolean enable) {
		super.all(enable);
		return this;
	}

	/**
	 * Create new instance of select
	 */
	public ConvMailsByMidReSelect() {
		_T = 1528;
		_CL = "Msg__ConvMailsByMidRe";
		// Six names, one per setter. Keep both lists spelled the same when adding a field.
		structFields.add("conv");
		structFields.add("count");
		structFields.add("items");
		structFields.add("offset");
		structFields.add("pg");
		structFields.add("pgs");
	}
}
