/*
 * Selects fields of the Get function's response, which offers the single field users; users() adds
 * it to the inherited _fields, users(false) removes it, and each call returns this for chaining.
 */
package lv.zentabex.api.users.select;

import lv.zentabex.api.ApiSelect;

/**
 * Response from Get function
 */
public class GetReSelect extends ApiSelect {
	public GetReSelect users(){
		return users(true);
	}
	public GetReSelect users(boolean isSelect){
		if(isSelect){
			_fields.add("users");
			return this;
		}
		_fields.remove("users");
		return this;
	}

	@Override
	public GetReSelect all() {
		super.all();
		return this;
	}

	@Override
	public GetReSelect all(boolean isSelect) {
		super.all(isSelect);
		return this;
	}

	public GetReSelect(){
		_T=26;
		_CL="Users__GetRe";

		structFields.add("users");
	}
}
