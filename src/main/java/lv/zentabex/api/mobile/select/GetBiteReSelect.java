package lv.zentabex.api.mobile.select;

import lv.zentabex.api.ApiSelect;

/**
 * Field selector for GetBiteRe responses. _T 1342 and _CL "Mobile__GetBiteRe" are the same values
 * that struct uses.
 */
public class GetBiteReSelect extends ApiSelect {
	
	public GetBiteReSelect() {
		this._T = 1342;
		this._CL = "Mobile__GetBiteRe";
		
		// These are the same four keys that GetBiteRe reads in init.
		this.structFields.add("api");
		this.structFields.add("ext");
		this.structFields.add("isIP");
		this.structFields.add("show");
	}
	
	/**
	 * Add to result field <em><b>api</b></em>
	 * @return This GetBiteReSelect instance
	 */
	public GetBiteReSelect api() {
		return api(true);
	}
	/**
	 * Add to result field <em><b>ext</b></em>
	 * @return This GetBiteReSelect instance
	 */
	public GetBiteReSelect ext() {
		return ext(true);
	}
	/**
	 * Add to result field <em><b>isIP</b></em>
	 * @return This GetBiteReSelect instance
	 */
	public GetBiteReSelect isIP() {
		return isIP(true);
	}
	/**
	 * Add to result field <em><b>show</b></em>
	 * @return This GetBiteReSelect instance
	 */
	public GetBiteReSelect show() {
		return show(true);
	}
	
	/**
	 * Add to result field <em><b>api</b></em>
	 * @param enabled If true selector adds given field in result
	 * @return This GetBiteReSelect instance
	 */
	public GetBiteReSelect api(boolean enabled) {
		// With enabled false the field is taken back out of _fields, so each field can be toggled
		// either way.
		if (enabled) {			
			this._fields.add("api");
			return this;
		}
		
		// else
		this._fields.remove("api");
		
		return this;
	}
	/**
	 * Add to result field <em><b>ext</b></em>
	 * @param enabled If true selector adds given field in result
	 * @return This GetBiteReSelect instance
	 */
	public GetBiteReSelect ext(boolean enabled) {
		if (enabled) {			
			this._fields.add("ext");
			return this;
		}
		
		// else
		this._fields.remove("ext");
		
		return this;
	}
	/**
	 * Add to result field <em><b>isIP</b></em>
	 * @param enabled If true selector adds given field in result
	 * @return This GetBiteReSelect instance
	 */
	public GetBiteReSelect isIP(boolean enabled) {
		if (enabled) {			
			this._fields.add("isIP");
			return this;
		}
		
		// else
		this._fields.remove("isIP");
		
		return this;
	}
	/**
	 * Add to result field <em><b>show</b></em>
	 * @param enabled If true selector adds given field in result
	 * @return This GetBiteReSelect instance
	 */
	public GetBiteReSelect show(boolean enabled) {
		if (enabled) {			
			this._fields.add("show");
			return this;
		}
		
		// else
		this._fields.remove("show");
		
		return this;
	}
	
	@Override
	public GetBiteReSelect all() {
		super.all();
		return this;
	}
	
	@Override
	public GetBiteReSelect all(boolean enabled) {
		super.all(enabled);
		return this;
	}
}
