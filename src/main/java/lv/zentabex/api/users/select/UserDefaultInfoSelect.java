/*
 * Selects which info fields to request: about, interests, recommendOthers, study and workplace.
 * The constructor records those five names in structFields and sets _T and _CL, while each
 * selector edits the inherited _fields and returns this; the all overrides delegate to the
 * superclass all and only narrow the return type.
 */
package lv.zentabex.api.users.select;

import lv.zentabex.api.ApiSelect;

public class UserDefaultInfoSelect extends ApiSelect {
	public UserDefaultInfoSelect about(){
		return about(true);
	}
	public UserDefaultInfoSelect interests(){
		return interests(true);
	}
	public UserDefaultInfoSelect recommendOthers(){
		return recommendOthers(true);
	}
	public UserDefaultInfoSelect study(){
		return study(true);
	}
	public UserDefaultInfoSelect workplace(){
		return workplace(true);
	}
	public UserDefaultInfoSelect about(boolean isSelect){
		if(isSelect){
			_fields.add("about");
			return this;
		}
		_fields.remove("about");
		return this;
	}
	public UserDefaultInfoSelect interests(boolean isSelect){
		if(isSelect){
			_fields.add("interests");
			return this;
		}
		_fields.remove("interests");
		return this;
	}
	/**
	 * recommendOthers is passed through under exactly that spelling, matching the structFields
	 * entry added in the constructor.
	 */
	public UserDefaultInfoSelect recommendOthers(boolean isSelect){
		if(isSelect){
			_fields.add("recommendOthers");
			return this;
		}
		_fields.remove("recommendOthers");
		return this;
	}
	public UserDefaultInfoSelect study(boolean isSelect){
		if(isSelect){
			_fields.add("study");
			return this;
		}
		_fields.remove("study");
		return this;
	}
	public UserDefaultInfoSelect workplace(boolean isSelect){
		if(isSelect){
			_fields.add("workplace");
			return this;
		}
		_fields.remove("workplace");
		return this;
	}

	@Override
	public UserDefaultInfoSelect all() {
		super.all();
		return this;
	}

	@Override
	public UserDefaultInfoSelect all(boolean isSelect) {
		super.all(isSelect);
		return this;
	}

	/**
	 * This constructor adds none of the five names to _fields, so none of them is selected until a
	 * selector method adds it.
	 */
	public UserDefaultInfoSelect(){
		_T=1327;
		_CL="Users__UserDefaultInfo";

		structFields.add("about");
		structFields.add("interests");
		structFields.add("recommendOthers");
		structFields.add("study");
		structFields.add("workplace");
	}
}
