/*
 * Picks the response fields wanted from GetCommonFriends; next to count, pgs and users, which the
 * Friends and Blocked selectors also offer, it has a fourth field, pg. Selection state lives in
 * the inherited _fields, which the boolean methods add to or remove from, while structFields
 * receives the four names in the constructor.
 */
package lv.zentabex.api.users.select;

import lv.zentabex.api.ApiSelect;

/**
 * Response from GetCommonFriends function
 */
public class GetCommonFriendsReSelect extends ApiSelect {
	public GetCommonFriendsReSelect count(){
		return count(true);
	}
	public GetCommonFriendsReSelect pg(){
		return pg(true);
	}
	public GetCommonFriendsReSelect pgs(){
		return pgs(true);
	}
	public GetCommonFriendsReSelect users(){
		return users(true);
	}
	public GetCommonFriendsReSelect count(boolean isSelect){
		if(isSelect){
			_fields.add("count");
			return this;
		}
		_fields.remove("count");
		return this;
	}
	/**
	 * pg and pgs are separate entries, and toggling one never touches the other.
	 */
	public GetCommonFriendsReSelect pg(boolean isSelect){
		if(isSelect){
			_fields.add("pg");
			return this;
		}
		_fields.remove("pg");
		return this;
	}
	public GetCommonFriendsReSelect pgs(boolean isSelect){
		if(isSelect){
			_fields.add("pgs");
			return this;
		}
		_fields.remove("pgs");
		return this;
	}
	public GetCommonFriendsReSelect users(boolean isSelect){
		if(isSelect){
			_fields.add("users");
			return this;
		}
		_fields.remove("users");
		return this;
	}

	@Override
	public GetCommonFriendsReSelect all() {
		super.all();
		return this;
	}

	@Override
	public GetCommonFriendsReSelect all(boolean isSelect) {
		super.all(isSelect);
		return this;
	}

	public GetCommonFriendsReSelect(){
		_T=1438;
		_CL="Users__GetCommonFriendsRe";

		structFields.add("count");
		structFields.add("pg");
		structFields.add("pgs");
		structFields.add("users");
	}
}
