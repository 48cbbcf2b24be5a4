/*
 * Builds the list of response fields requested from the Blocked function: count, pgs and users.
 * Each no-argument method selects one field, its boolean twin adds or removes that name in the
 * inherited _fields, and every method returns this so calls chain, as in new
 * BlockedReSelect().count().users(false).
 */
package lv.zentabex.api.users.select;

import lv.zentabex.api.ApiSelect;

/**
 * Response from Blocked function
 */
public class BlockedReSelect extends ApiSelect {
	public BlockedReSelect count(){
		return count(true);
	}
	public BlockedReSelect pgs(){
		return pgs(true);
	}
	public BlockedReSelect users(){
		return users(true);
	}
	/**
	 * Passing false drops the name again, so count().count(false) leaves count unselected.
	 */
	public BlockedReSelect count(boolean isSelect){
		if(isSelect){
			_fields.add("count");
			return this;
		}
		_fields.remove("count");
		return this;
	}
	public BlockedReSelect pgs(boolean isSelect){
		if(isSelect){
			_fields.add("pgs");
			return this;
		}
		_fields.remove("pgs");
		return this;
	}
	public BlockedReSelect users(boolean isSelect){
		if(isSelect){
			_fields.add("users");
			return this;
		}
		_fields.remove("users");
		return this;
	}

	@Override
	public BlockedReSelect all() {
		super.all();
		return this;
	}

	@Override
	public BlockedReSelect all(boolean isSelect) {
		super.all(isSelect);
		return this;
	}

	public BlockedReSelect(){
		_T=3742;
		_CL="Users__BlockedRe";

		structFields.add("count");
		structFields.add("pgs");
		structFields.add("users");
	}
}
