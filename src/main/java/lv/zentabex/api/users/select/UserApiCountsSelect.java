/*
 * Chooses which count fields to request, comments and updates, by adding or removing their names
 * in the inherited _fields; the constructor registers both in structFields, sets _T and _CL, and
 * each method returns this to allow chaining such as comments().updates(false).
 */
package lv.zentabex.api.users.select;

import lv.zentabex.api.ApiSelect;

public class UserApiCountsSelect extends ApiSelect {
	public UserApiCountsSelect comments(){
		return comments(true);
	}
	public UserApiCountsSelect updates(){
		return updates(true);
	}
	public UserApiCountsSelect comments(boolean isSelect){
		if(isSelect){
			_fields.add("comments");
			return this;
		}
		_fields.remove("comments");
		return this;
	}
	public UserApiCountsSelect updates(boolean isSelect){
		if(isSelect){
			_fields.add("updates");
			return this;
		}
		_fields.remove("updates");
		return this;
	}

	@Override
	public UserApiCountsSelect all() {
		super.all();
		return this;
	}

	@Override
	public UserApiCountsSelect all(boolean isSelect) {
		super.all(isSelect);
		return this;
	}

	public UserApiCountsSelect(){
		_T=1430;
		_CL="Users__UserApiCounts";

		structFields.add("comments");
		structFields.add("updates");
	}
}
