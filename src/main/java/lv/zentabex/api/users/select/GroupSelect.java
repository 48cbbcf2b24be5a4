/*
 * Field selector for a group, covering active, caption, count and id. The constructor fills
 * structFields with those four names; each selector method then edits the inherited _fields and
 * returns this, and the all overrides forward to ApiSelect while keeping the GroupSelect type for
 * further chained calls.
 */
package lv.zentabex.api.users.select;

import lv.zentabex.api.ApiSelect;

public class GroupSelect extends ApiSelect {
	public GroupSelect active(){
		return active(true);
	}
	public GroupSelect caption(){
		return caption(true);
	}
	public GroupSelect count(){
		return count(true);
	}
	public GroupSelect id(){
		return id(true);
	}
	/**
	 * Each boolean selector here has one shape: true adds the name and returns early, false falls
	 * through to the removal.
	 */
	public GroupSelect active(boolean isSelect){
		if(isSelect){
			_fields.add("active");
			return this;
		}
		_fields.remove("active");
		return this;
	}
	public GroupSelect caption(boolean isSelect){
		if(isSelect){
			_fields.add("caption");
			return this;
		}
		_fields.remove("caption");
		return this;
	}
	public GroupSelect count(boolean isSelect){
		if(isSelect){
			_fields.add("count");
			return this;
		}
		_fields.remove("count");
		return this;
	}
	public GroupSelect id(boolean isSelect){
		if(isSelect){
			_fields.add("id");
			return this;
		}
		_fields.remove("id");
		return this;
	}

	@Override
	public GroupSelect all() {
		super.all();
		return this;
	}

	@Override
	public GroupSelect all(boolean isSelect) {
		super.all(isSelect);
		return this;
	}

	public GroupSelect(){
		_T=199;
		_CL="Users__Group";

		structFields.add("active");
		structFields.add("caption");
		structFields.add("count");
		structFields.add("id");
	}
}
