/*
 * Chooses which parts of a Friends response to ask for: count, pgs and users. The constructor
 * registers those three names in structFields and sets _T and _CL; the selector methods then edit
 * the inherited _fields and return this, so choices can be chained.
 */
package lv.zentabex.api.users.select;

import lv.zentabex.api.ApiSelect;

/**
 * Response from Friends function
 */
public class FriendsReSelect extends ApiSelect {
	public FriendsReSelect count(){
		return count(true);
	}
	public FriendsReSelect pgs(){
		return pgs(true);
	}
	public FriendsReSelect users(){
		return users(true);
	}
	public FriendsReSelect count(boolean isSelect){
		if(isSelect){
			_fields.add("count");
			return this;
		}
		_fields.remove("count");
		return this;
	}
	public FriendsReSelect pgs(boolean isSelect){
		if(isSelect){
			_fields.add("pgs");
			return this;
		}
		_fields.remove("pgs");
		return this;
	}
	public FriendsReSelect users(boolean isSelect){
		if(isSelect){
			_fields.add("users");
			return this;
		}
		_fields.remove("users");
		return this;
	}

	/**
	 * Overridden only to narrow the return type, so chaining after all() keeps the FriendsReSelect
	 * methods in reach.
	 */
	@Override
	public FriendsReSelect all() {
		super.all();
		return this;
	}

	@Override
	public FriendsReSelect all(boolean isSelect) {
		super.all(isSelect);
		return this;
	}

	public FriendsReSelect(){
		_T=29;
		_CL="Users__FriendsRe";

		structFields.add("count");
		structFields.add("pgs");
		structFields.add("users");
	}
}
