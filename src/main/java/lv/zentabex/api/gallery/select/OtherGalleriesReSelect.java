/*
 * Field choice for the "Gallery__OtherGalleriesRe" type, whose only registered field is items.
 * items() and items(boolean) toggle that name in _fields and return this.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class OtherGalleriesReSelect extends ApiSelect {

	public OtherGalleriesReSelect() {
		super();
		this._T = 110;
		this._CL = "Gallery__OtherGalleriesRe";
	
		structFields.add("items");
	}

	public OtherGalleriesReSelect items(){
		return items(true);
	}

	/**
	 * true adds "items" to _fields and false removes it.
	 */
	public OtherGalleriesReSelect items(boolean Include){
		if (Include){
			_fields.add("items");
		}
		else{
			_fields.remove("items");
		}

		return this;
	}

	@Override
	public OtherGalleriesReSelect all() {
		super.all();
		return this;
	}

	@Override
	public OtherGalleriesReSelect all(boolean Include) {
		super.all(Include);
		return this;
	}

}
