/*
 * Chainable field choice for the "Gallery__PYMK" type. albums, mutualFriends and user are
 * registered in structFields. Each method adds its name to _fields or removes it and returns this,
 * and the all overrides keep the PYMKSelect type.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class PYMKSelect extends ApiSelect {

	public PYMKSelect() {
		super();
		this._T = 234;
		this._CL = "Gallery__PYMK";
	
		structFields.add("albums");
		structFields.add("mutualFriends");
		structFields.add("user");
	}

	public PYMKSelect albums(){
		return albums(true);
	}

	public PYMKSelect mutualFriends(){
		return mutualFriends(true);
	}

	public PYMKSelect user(){
		return user(true);
	}

	/**
	 * Include decides between adding "albums" to _fields and removing it. The no-argument form
	 * fixes it at true.
	 */
	public PYMKSelect albums(boolean Include){
		if (Include){
			_fields.add("albums");
		}
		else{
			_fields.remove("albums");
		}

		return this;
	}

	public PYMKSelect mutualFriends(boolean Include){
		if (Include){
			_fields.add("mutualFriends");
		}
		else{
			_fields.remove("mutualFriends");
		}

		return this;
	}

	public PYMKSelect user(boolean Include){
		if (Include){
			_fields.add("user");
		}
		else{
			_fields.remove("user");
		}

		return this;
	}

	/**
	 * Narrows the return type so that chaining after all() keeps the PYMKSelect methods in reach.
	 */
	@Override
	public PYMKSelect all() {
		super.all();
		return this;
	}

	@Override
	public PYMKSelect all(boolean Include) {
		super.all(Include);
		return this;
	}

}
