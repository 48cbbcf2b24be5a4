/*
 * Lets a caller choose which of four fields of the "Gallery__OtherGalleriesLastLargeRe" type to
 * request. The constructor registers albums, count, currentIndex and currentOffset in
 * structFields. The per-field methods toggle the same names in _fields and return this for
 * chaining.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class OtherGalleriesLastLargeReSelect extends ApiSelect {

	public OtherGalleriesLastLargeReSelect() {
		super();
		this._T = 121;
		this._CL = "Gallery__OtherGalleriesLastLargeRe";
	
		// The names registered here match, string for string, the names the toggling methods write
		// to _fields.
		structFields.add("albums");
		structFields.add("count");
		structFields.add("currentIndex");
		structFields.add("currentOffset");
	}

	public OtherGalleriesLastLargeReSelect albums(){
		return albums(true);
	}

	public OtherGalleriesLastLargeReSelect count(){
		return count(true);
	}

	public OtherGalleriesLastLargeReSelect currentIndex(){
		return currentIndex(true);
	}

	public OtherGalleriesLastLargeReSelect currentOffset(){
		return currentOffset(true);
	}

	/**
	 * A true argument adds "albums" to _fields and false removes it. The no-argument albums()
	 * always passes true.
	 */
	public OtherGalleriesLastLargeReSelect albums(boolean Include){
		if (Include){
			_fields.add("albums");
		}
		else{
			_fields.remove("albums");
		}

		return this;
	}

	public OtherGalleriesLastLargeReSelect count(boolean Include){
		if (Include){
			_fields.add("count");
		}
		else{
			_fields.remove("count");
		}

		return this;
	}

	public OtherGalleriesLastLargeReSelect currentIndex(boolean Include){
		if (Include){
			_fields.add("currentIndex");
		}
		else{
			_fields.remove("currentIndex");
		}

		return this;
	}

	public OtherGalleriesLastLargeReSelect currentOffset(boolean Include){
		if (Include){
			_fields.add("currentOffset");
		}
		else{
			_fields.remove("currentOffset");
		}

		return this;
	}

	/**
	 * Returns this typed as the subclass after ApiSelect's all() runs, so a chain can continue
	 * with count() or the other field methods.
	 */
	@Override
	public OtherGalleriesLastLargeReSelect all() {
		super.all();
		return this;
	}

	@Override
	public OtherGalleriesLastLargeReSelect all(boolean Include) {
		super.all(Include);
		return this;
	}

}
