package lv.zentabex.api.mobile.select;

import lv.zentabex.api.ApiSelect;

/**
 * Field selector for GetAuthTokenRe responses. _T 1287 and _CL "Mobile__GetAuthTokenRe" are the
 * same values that struct uses.
 */
public class GetAuthTokenReSelect extends ApiSelect {
	
	public GetAuthTokenReSelect() {
		this._T = 1287;
		this._CL = "Mobile__GetAuthTokenRe";
		
		// These are the same four keys that GetAuthTokenRe reads in init.
		this.structFields.add("zentabex");
		this.structFields.add("id");
		this.structFields.add("type");
		this.structFields.add("url");
	}
	
	/**
	 * Add to result field <em><b>zentabex</b></em>
	 * @return This GetAuthTokenReSelect instance
	 */
	public GetAuthTokenReSelect zentabex() {
		return zentabex(true);
	}
	/**
	 * Add to result field <em><b>id</b></em>
	 * @return This GetAuthTokenReSelect instance
	 */
	public GetAuthTokenReSelect id() {
		return id(true);
	}
	/**
	 * Add to result field <em><b>type</b></em>
	 * @return This GetAuthTokenReSelect instance
	 */
	public GetAuthTokenReSelect type() {
		return type(true);
	}
	/**
	 * Add to result field <em><b>url</b></em>
	 * @return This GetAuthTokenReSelect instance
	 */
	public GetAuthTokenReSelect url() {
		return url(true);
	}
	
	/**
	 * Add to result field <em><b>zentabex</b></em>
	 * @param enabled If true selector adds given field in result
	 * @return This GetAuthTokenReSelect instance
	 */
	public GetAuthTokenReSelect zentabex(boolean enabled) {
		// Passing false removes the field, so zentabex(false) undoes an earlier zentabex(). Every
		// field toggle below works the same way.
		if (enabled) {			
			this._fields.add("zentabex");
			return this;
		}
		
		// else
		this._fields.remove("zentabex");
		
		return this;
	}
	/**
	 * Add to result field <em><b>id</b></em>
	 * @param enabled If true selector adds given field in result
	 * @return This GetAuthTokenReSelect instance
	 */
	public GetAuthTokenReSelect id(boolean enabled) {
		if (enabled) {			
			this._fields.add("id");
			return this;
		}
		
		// else
		this._fields.remove("id");
		
		return this;
	}
	/**
	 * Add to result field <em><b>type</b></em>
	 * @param enabled If true selector adds given field in result
	 * @return This GetAuthTokenReSelect instance
	 */
	public GetAuthTokenReSelect type(boolean enabled) {
		if (enabled) {			
			this._fields.add("type");
			return this;
		}
		
		// else
		this._fields.remove("type");
		
		return this;
	}
	/**
	 * Add to result field <em><b>url</b></em>
	 * @param enabled If true selector adds given field in result
	 * @return This GetAuthTokenReSelect instance
	 */
	public GetAuthTokenReSelect url(boolean enabled) {
		if (enabled) {			
			this._fields.add("url");
			return this;
		}
		
		// else
		this._fields.remove("url");
		
		return this;
	}
	
	@Override
	public GetAuthTokenReSelect all() {
		super.all();
		return this;
	}
	
	@Override
	public GetAuthTokenReSelect all(boolean enabled) {
		super.all(enabled);
		return this;
	}
}
