/*
 * Builds a chainable choice of GetTopItem fields to request. The constructor sets the same _T and
 * _CL as the GetTopItem struct and lists "place", "score" and "user" in structFields. Each setter
 * then adds or removes one name in _fields and returns this.
 */
package lv.zentabex.api.d.viaaprofesijas.select;

import lv.zentabex.api.ApiSelect;

public class GetTopItemSelect extends ApiSelect {
	public GetTopItemSelect() {
		_T = 654;
		_CL = "D\\Viaaprofesijas__GetTopItem";
		structFields.add("place");structFields.add("score");structFields.add("user");
	}
	
	public GetTopItemSelect place() {
		return place(true);
	}
	
	public GetTopItemSelect score() {
		return score(true);
	}
	
	public GetTopItemSelect user() {
		return user(true);
	}
	
	/**
	 * True adds "place" to _fields and false removes it. The no-argument form above simply passes
	 * true.
	 */
	public GetTopItemSelect place(boolean value) {
		if(value) {
			_fields.add("place");
		} else {
			_fields.remove("place");
		}
		return this;
	}
	
	public GetTopItemSelect score(boolean value) {
		if(value) {
			_fields.add("score");
		} else {
			_fields.remove("score");
		}
		return this;
	}
	
	public GetTopItemSelect user(boolean value) {
		if(value) {
			_fields.add("user");
		} else {
			_fields.remove("user");
		}
		return this;
	}
	
	@Override
	public GetTopItemSelect all() {
		super.all();
		return this;
	}
	
	@Override
	public GetTopItemSelect all(boolean value) {
		super.all(value);
		return this;
	}
}
