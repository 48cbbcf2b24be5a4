/*
 * Selects which image fields to request: gm, h, icon, large, middle, original, say, small, uber
 * and w. Each of the ten names has a no-argument selector that calls its boolean form with true,
 * and the boolean form adds the name to or removes it from the inherited _fields. The constructor
 * registers the same ten names in structFields, and every method returns this so selections chain.
 */
package lv.zentabex.api.users.select;

import lv.zentabex.api.ApiSelect;

/**
 * Users image
 */
public class ImageSelect extends ApiSelect {
	public ImageSelect gm(){
		return gm(true);
	}
	/**
	 * h and w are used as the literal field names, and the selector names match them exactly.
	 */
	public ImageSelect h(){
		return h(true);
	}
	public ImageSelect icon(){
		return icon(true);
	}
	public ImageSelect large(){
		return large(true);
	}
	public ImageSelect middle(){
		return middle(true);
	}
	public ImageSelect original(){
		return original(true);
	}
	public ImageSelect say(){
		return say(true);
	}
	public ImageSelect small(){
		return small(true);
	}
	public ImageSelect uber(){
		return uber(true);
	}
	public ImageSelect w(){
		return w(true);
	}
	/**
	 * Example: gm(true) adds "gm" to _fields, and a later gm(false) removes it again, leaving the
	 * other image fields as they were.
	 */
	public ImageSelect gm(boolean isSelect){
		if(isSelect){
			_fields.add("gm");
			return this;
		}
		_fields.remove("gm");
		return this;
	}
	public ImageSelect h(boolean isSelect){
		if(isSelect){
			_fields.add("h");
			return this;
		}
		_fields.remove("h");
		return this;
	}
	public ImageSelect icon(boolean isSelect){
		if(isSelect){
			_fields.add("icon");
			return this;
		}
		_fields.remove("icon");
		return this;
	}
	public ImageSelect large(boolean isSelect){
		if(isSelect){
			_fields.add("large");
			return this;
		}
		_fields.remove("large");
		return this;
	}
	public ImageSelect middle(boolean isSelect){
		if(isSelect){
			_fields.add("middle");
			return this;
		}
		_fields.remove("middle");
		return this;
	}
	public ImageSelect original(boolean isSelect){
		if(isSelect){
			_fields.add("original");
			return this;
		}
		_fields.remove("original");
		return this;
	}
	public ImageSelect say(boolean isSelect){
		if(isSelect){
			_fields.add("say");
			return this;
		}
		_fields.remove("say");
		return this;
	}
	public ImageSelect small(boolean isSelect){
		if(isSelect){
			_fields.add("small");
			return this;
		}
		_fields.remove("small");
		return this;
	}
	public ImageSelect uber(boolean isSelect){
		if(isSelect){
			_fields.add("uber");
			return this;
		}
		_fields.remove("uber");
		return this;
	}
	public ImageSelect w(boolean isSelect){
		if(isSelect){
			_fields.add("w");
			return this;
		}
		_fields.remove("w");
		return this;
	}

	@Override
	public ImageSelect all() {
		super.all();
		return this;
	}

	@Override
	public ImageSelect all(boolean isSelect) {
		super.all(isSelect);
		return this;
	}

	/**
	 * The structFields additions follow the same order as the selector methods, alphabetical by
	 * name.
	 */
	public ImageSelect(){
		_T=20;
		_CL="Users__Image";

		structFields.add("gm");
		structFields.add("h");
		structFields.add("icon");
		structFields.add("large");
		structFields.add("middle");
		structFields.add("original");
		structFields.add("say");
		structFields.add("small");
		structFields.add("uber");
		structFields.add("w");
	}
}
