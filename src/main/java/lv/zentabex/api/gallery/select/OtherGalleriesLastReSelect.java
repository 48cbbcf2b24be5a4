/*
 * Chainable field choice for the "Gallery__OtherGalleriesLastRe" type. album, count, nextAlbum and
 * prevAlbum are registered in structFields at construction. Each paired method adds or removes one
 * of those names in _fields and returns the same object.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class OtherGalleriesLastReSelect extends ApiSelect {

	public OtherGalleriesLastReSelect() {
		super();
		this._T = 98;
		this._CL = "Gallery__OtherGalleriesLastRe";
	
		// Four names are registered, one for each pair of field methods below.
		structFields.add("album");
		structFields.add("count");
		structFields.add("nextAlbum");
		structFields.add("prevAlbum");
	}

	public OtherGalleriesLastReSelect album(){
		return album(true);
	}

	public OtherGalleriesLastReSelect count(){
		return count(true);
	}

	public OtherGalleriesLastReSelect nextAlbum(){
		return nextAlbum(true);
	}

	public OtherGalleriesLastReSelect prevAlbum(){
		return prevAlbum(true);
	}

	/**
	 * Adds "album" to _fields when Include is true and removes it otherwise. Returning this allows
	 * further calls in the same expression.
	 */
	public OtherGalleriesLastReSelect album(boolean Include){
		if (Include){
			_fields.add("album");
		}
		else{
			_fields.remove("album");
		}

		return this;
	}

	public OtherGalleriesLastReSelect count(boolean Include){
		if (Include){
			_fields.add("count");
		}
		else{
			_fields.remove("count");
		}

		return this;
	}

	public OtherGalleriesLastReSelect nextAlbum(boolean Include){
		if (Include){
			_fields.add("nextAlbum");
		}
		else{
			_fields.remove("nextAlbum");
		}

		return this;
	}

	public OtherGalleriesLastReSelect prevAlbum(boolean Include){
		if (Include){
			_fields.add("prevAlbum");
		}
		else{
			_fields.remove("prevAlbum");
		}

		return this;
	}

	/**
	 * Only the return type changes here. The work is done by ApiSelect.all().
	 */
	@Override
	public OtherGalleriesLastReSelect all() {
		super.all();
		return this;
	}

	@Override
	public OtherGalleriesLastReSelect all(boolean Include) {
		super.all(Include);
		return this;
	}

}
