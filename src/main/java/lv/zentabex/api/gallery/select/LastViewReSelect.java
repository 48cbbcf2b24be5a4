/*
 * Builds a chainable choice of fields for the "Gallery__LastViewRe" type. The constructor sets _T
 * and _CL and lists every selectable name in structFields. Each field method adds its name to
 * _fields or removes it, then returns this, so calls such as new
 * LastViewReSelect().album().items() can chain. The two all methods defer to ApiSelect.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class LastViewReSelect extends ApiSelect {

	public LastViewReSelect() {
		// super() runs first, so _T, _CL and the structFields entries below are assigned after
		// ApiSelect's constructor has finished.
		super();
		this._T = 103;
		this._CL = "Gallery__LastViewRe";
	
		// These eleven strings are the same ones the field methods below put into or take out of
		// _fields.
		structFields.add("album");
		structFields.add("canLike");
		structFields.add("canOpen");
		structFields.add("items");
		structFields.add("liked");
		structFields.add("likeId");
		structFields.add("likeType");
		structFields.add("rateCount");
		structFields.add("sayItem");
		structFields.add("uids");
		structFields.add("users");
	}

	/**
	 * Each no-argument form just calls its boolean form with true, so it can only add a name,
	 * never remove one.
	 */
	public LastViewReSelect album(){
		return album(true);
	}

	public LastViewReSelect canLike(){
		return canLike(true);
	}

	public LastViewReSelect canOpen(){
		return canOpen(true);
	}

	public LastViewReSelect items(){
		return items(true);
	}

	public LastViewReSelect likeId(){
		return likeId(true);
	}

	public LastViewReSelect likeType(){
		return likeType(true);
	}

	public LastViewReSelect liked(){
		return liked(true);
	}

	public LastViewReSelect rateCount(){
		return rateCount(true);
	}

	public LastViewReSelect sayItem(){
		return sayItem(true);
	}

	public LastViewReSelect uids(){
		return uids(true);
	}

	public LastViewReSelect users(){
		return users(true);
	}

	/**
	 * true adds "album" to _fields and false removes it. Either way this is returned so the next
	 * call works on the same object.
	 */
	public LastViewReSelect album(boolean Include){
		if (Include){
			_fields.add("album");
		}
		else{
			_fields.remove("album");
		}

		return this;
	}

	public LastViewReSelect canLike(boolean Include){
		if (Include){
			_fields.add("canLike");
		}
		else{
			_fields.remove("canLike");
		}

		return this;
	}

	public LastViewReSelect canOpen(boolean Include){
		if (Include){
			_fields.add("canOpen");
		}
		else{
			_fields.remove("canOpen");
		}

		return this;
	}

	public LastViewReSelect items(boolean Include){
		if (Include){
			_fields.add("items");
		}
		else{
			_fields.remove("items");
		}

		return this;
	}

	public LastViewReSelect likeId(boolean Include){
		if (Include){
			_fields.add("likeId");
		}
		else{
			_fields.remove("likeId");
		}

		return this;
	}

	public LastViewReSelect likeType(boolean Include){
		if (Include){
			_fields.add("likeType");
		}
		else{
			_fields.remove("likeType");
		}

		return this;
	}

	public LastViewReSelect liked(boolean Include){
		if (Include){
			_fields.add("liked");
		}
		else{
			_fields.remove("liked");
		}

		return this;
	}

	public LastViewReSelect rateCount(boolean Include){
		if (Include){
			_fields.add("rateCount");
		}
		else{
			_fields.remove("rateCount");
		}

		return this;
	}

	public LastViewReSelect sayItem(boolean Include){
		if (Include){
			_fields.add("sayItem");
		}
		else{
			_fields.remove("sayItem");
		}

		return this;
	}

	public LastViewReSelect uids(boolean Include){
		if (Include){
			_fields.add("uids");
		}
		else{
			_fields.remove("uids");
		}

		return this;
	}

	public LastViewReSelect users(boolean Include){
		if (Include){
			_fields.add("users");
		}
		else{
			_fields.remove("users");
		}

		return this;
	}

	/**
	 * Overridden only to narrow the return type from ApiSelect, so field methods stay callable
	 * after all() in a chain.
	 */
	@Override
	public LastViewReSelect all() {
		super.all();
		return this;
	}

	/**
	 * Same narrowing as all(), with the flag passed through to ApiSelect unchanged.
	 */
	@Override
	public LastViewReSelect all(boolean Include) {
		super.all(Include);
		return this;
	}

}
