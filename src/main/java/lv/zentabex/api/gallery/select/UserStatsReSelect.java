/*
 * Chainable field choice for the "Gallery__UserStatsRe" type. albums, pictures and videos are
 * registered in structFields. Each field method adds its name to _fields or removes it and returns
 * this, and the all overrides keep the subclass type.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class UserStatsReSelect extends ApiSelect {

	public UserStatsReSelect() {
		super();
		this._T = 225;
		this._CL = "Gallery__UserStatsRe";
	
		// These three names match the strings toggled by the field methods below.
		structFields.add("albums");
		structFields.add("pictures");
		structFields.add("videos");
	}

	public UserStatsReSelect albums(){
		return albums(true);
	}

	public UserStatsReSelect pictures(){
		return pictures(true);
	}

	public UserStatsReSelect videos(){
		return videos(true);
	}

	/**
	 * true adds "albums" to _fields and false removes it. The no-argument albums() always passes
	 * true.
	 */
	public UserStatsReSelect albums(boolean Include){
		if (Include){
			_fields.add("albums");
		}
		else{
			_fields.remove("albums");
		}

		return this;
	}

	public UserStatsReSelect pictures(boolean Include){
		if (Include){
			_fields.add("pictures");
		}
		else{
			_fields.remove("pictures");
		}

		return this;
	}

	public UserStatsReSelect videos(boolean Include){
		if (Include){
			_fields.add("videos");
		}
		else{
			_fields.remove("videos");
		}

		return this;
	}

	/**
	 * Delegates to ApiSelect and returns this typed as UserStatsReSelect for further chaining.
	 */
	@Override
	public UserStatsReSelect all() {
		super.all();
		return this;
	}

	@Override
	public UserStatsReSelect all(boolean Include) {
		super.all(Include);
		return this;
	}

}
