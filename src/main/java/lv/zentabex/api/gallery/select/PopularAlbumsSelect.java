/*
 * Field choice for the "Gallery__PopularAlbums" type, with albums and fullPg registered in
 * structFields. Both field methods toggle their name in _fields and return this.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class PopularAlbumsSelect extends ApiSelect {

	public PopularAlbumsSelect() {
		super();
		this._T = 261;
		this._CL = "Gallery__PopularAlbums";
	
		structFields.add("albums");
		structFields.add("fullPg");
	}

	public PopularAlbumsSelect albums(){
		return albums(true);
	}

	public PopularAlbumsSelect fullPg(){
		return fullPg(true);
	}

	/**
	 * A true argument adds "albums" to _fields and false removes it, returning the same object
	 * either way.
	 */
	public PopularAlbumsSelect albums(boolean Include){
		if (Include){
			_fields.add("albums");
		}
		else{
			_fields.remove("albums");
		}

		return this;
	}

	public PopularAlbumsSelect fullPg(boolean Include){
		if (Include){
			_fields.add("fullPg");
		}
		else{
			_fields.remove("fullPg");
		}

		return this;
	}

	/**
	 * Delegates to ApiSelect and returns this as PopularAlbumsSelect.
	 */
	@Override
	public PopularAlbumsSelect all() {
		super.all();
		return this;
	}

	@Override
	public PopularAlbumsSelect all(boolean Include) {
		super.all(Include);
		return this;
	}

}
