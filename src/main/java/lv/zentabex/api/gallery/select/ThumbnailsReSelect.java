/*
 * Field choice for the "Gallery__ThumbnailsRe" type, whose single registered field is items. The
 * items methods toggle that name in _fields and return this.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class ThumbnailsReSelect extends ApiSelect {

	public ThumbnailsReSelect() {
		super();
		this._T = 78;
		this._CL = "Gallery__ThumbnailsRe";
	
		structFields.add("items");
	}

	public ThumbnailsReSelect items(){
		return items(true);
	}

	/**
	 * true adds "items" to _fields and false removes it. items() always passes true.
	 */
	public ThumbnailsReSelect items(boolean Include){
		if (Include){
			_fields.add("items");
		}
		else{
			_fields.remove("items");
		}

		return this;
	}

	@Override
	public ThumbnailsReSelect all() {
		super.all();
		return this;
	}

	@Override
	public ThumbnailsReSelect all(boolean Include) {
		super.all(Include);
		return this;
	}

}
