/*
 * Field choice for the "Gallery__UserAlbums" type, with albums as its only registered field.
 * albums() and albums(boolean) add that name to _fields or remove it and return this.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class UserAlbumsSelect extends ApiSelect {

	public UserAlbumsSelect() {
		super();
		this._T = 123;
		this._CL = "Gallery__UserAlbums";
	
		structFields.add("albums");
	}

	public UserAlbumsSelect albums(){
		return albums(true);
	}

	/**
	 * Include picks between adding "albums" to _fields and removing it.
	 */
	public UserAlbumsSelect albums(boolean Include){
		if (Include){
			_fields.add("albums");
		}
		else{
			_fields.remove("albums");
		}

		return this;
	}

	@Override
	public UserAlbumsSelect all() {
		super.all();
		return this;
	}

	@Override
	public UserAlbumsSelect all(boolean Include) {
		super.all(Include);
		return this;
	}

}
