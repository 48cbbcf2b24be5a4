/*
 * Field choice for the "Gallery__Thumbnail" type. image, pid and type are registered in
 * structFields, and each field method toggles its name in _fields and returns this. The all
 * overrides keep the ThumbnailSelect type in chains.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class ThumbnailSelect extends ApiSelect {

	public ThumbnailSelect() {
		super();
		this._T = 80;
		this._CL = "Gallery__Thumbnail";
	
		structFields.add("image");
		structFields.add("pid");
		structFields.add("type");
	}

	public ThumbnailSelect image(){
		return image(true);
	}

	public ThumbnailSelect pid(){
		return pid(true);
	}

	public ThumbnailSelect type(){
		return type(true);
	}

	/**
	 * Adds "image" to _fields when Include is true and removes it when false.
	 */
	public ThumbnailSelect image(boolean Include){
		if (Include){
			_fields.add("image");
		}
		else{
			_fields.remove("image");
		}

		return this;
	}

	public ThumbnailSelect pid(boolean Include){
		if (Include){
			_fields.add("pid");
		}
		else{
			_fields.remove("pid");
		}

		return this;
	}

	public ThumbnailSelect type(boolean Include){
		if (Include){
			_fields.add("type");
		}
		else{
			_fields.remove("type");
		}

		return this;
	}

	/**
	 * Only narrows the return type of ApiSelect.all() so chaining can continue with image(), pid()
	 * or type().
	 */
	@Override
	public ThumbnailSelect all() {
		super.all();
		return this;
	}

	@Override
	public ThumbnailSelect all(boolean Include) {
		super.all(Include);
		return this;
	}

}
