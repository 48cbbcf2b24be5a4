/*
 * Chooses which count fields to request: blogs, galleries, guestbooks and medals. The constructor
 * sets _T and _CL and lists the four names in structFields; the selector methods then add or
 * remove names in the inherited _fields, each returning this so that, say, blogs().medals()
 * selects two counts in one chain.
 */
package lv.zentabex.api.users.select;

import lv.zentabex.api.ApiSelect;

public class UserDefaultCountsSelect extends ApiSelect {
	public UserDefaultCountsSelect blogs(){
		return blogs(true);
	}
	public UserDefaultCountsSelect galleries(){
		return galleries(true);
	}
	public UserDefaultCountsSelect guestbooks(){
		return guestbooks(true);
	}
	public UserDefaultCountsSelect medals(){
		return medals(true);
	}
	public UserDefaultCountsSelect blogs(boolean isSelect){
		if(isSelect){
			_fields.add("blogs");
			return this;
		}
		_fields.remove("blogs");
		return this;
	}
	public UserDefaultCountsSelect galleries(boolean isSelect){
		if(isSelect){
			_fields.add("galleries");
			return this;
		}
		_fields.remove("galleries");
		return this;
	}
	public UserDefaultCountsSelect guestbooks(boolean isSelect){
		if(isSelect){
			_fields.add("guestbooks");
			return this;
		}
		_fields.remove("guestbooks");
		return this;
	}
	/**
	 * medals(false) on a selector where medals was never chosen still makes the remove call, and
	 * the result is simply this.
	 */
	public UserDefaultCountsSelect medals(boolean isSelect){
		if(isSelect){
			_fields.add("medals");
			return this;
		}
		_fields.remove("medals");
		return this;
	}

	@Override
	public UserDefaultCountsSelect all() {
		super.all();
		return this;
	}

	@Override
	public UserDefaultCountsSelect all(boolean isSelect) {
		super.all(isSelect);
		return this;
	}

	public UserDefaultCountsSelect(){
		_T=1328;
		_CL="Users__UserDefaultCounts";

		structFields.add("blogs");
		structFields.add("galleries");
		structFields.add("guestbooks");
		structFields.add("medals");
	}
}
