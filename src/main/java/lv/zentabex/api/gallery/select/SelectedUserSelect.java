/*
 * Chainable field choice for the "Gallery__SelectedUser" type. The constructor sets _T and _CL and
 * registers ten names in structFields: canDel, user and eight one- or two-letter names. Each field
 * has a no-argument method that passes true and a boolean method that adds the name to _fields or
 * removes it. Every method returns this, so a call such as new
 * SelectedUserSelect().x().y().w().h() chains.
 */
package lv.zentabex.api.gallery.select;

import lv.zentabex.api.ApiSelect;

public class SelectedUserSelect extends ApiSelect {

	/**
	 * super() completes first, so the assignments and additions below come after ApiSelect's own
	 * setup.
	 */
	public SelectedUserSelect() {
		super();
		this._T = 83;
		this._CL = "Gallery__SelectedUser";
	
		// The strings here are the same strings the field methods write into _fields, including
		// the short ones such as "h" and "hp".
		structFields.add("canDel");
		structFields.add("h");
		structFields.add("hp");
		structFields.add("user");
		structFields.add("w");
		structFields.add("wp");
		structFields.add("x");
		structFields.add("xp");
		structFields.add("y");
		structFields.add("yp");
	}

	/**
	 * Shorthand for canDel(true), so it only ever adds the name. Use canDel(false) to remove it.
	 */
	public SelectedUserSelect canDel(){
		return canDel(true);
	}

	public SelectedUserSelect h(){
		return h(true);
	}

	public SelectedUserSelect hp(){
		return hp(true);
	}

	public SelectedUserSelect user(){
		return user(true);
	}

	public SelectedUserSelect w(){
		return w(true);
	}

	public SelectedUserSelect wp(){
		return wp(true);
	}

	public SelectedUserSelect x(){
		return x(true);
	}

	public SelectedUserSelect xp(){
		return xp(true);
	}

	public SelectedUserSelect y(){
		return y(true);
	}

	public SelectedUserSelect yp(){
		return yp(true);
	}

	/**
	 * true adds "canDel" to _fields and false removes it. The same shape repeats in every boolean
	 * method below, each with its own name.
	 */
	public SelectedUserSelect canDel(boolean Include){
		if (Include){
			_fields.add("canDel");
		}
		else{
			_fields.remove("canDel");
		}

		return this;
	}

	public SelectedUserSelect h(boolean Include){
		if (Include){
			_fields.add("h");
		}
		else{
			_fields.remove("h");
		}

		return this;
	}

	public SelectedUserSelect hp(boolean Include){
		if (Include){
			_fields.add("hp");
		}
		else{
			_fields.remove("hp");
		}

		return this;
	}

	public SelectedUserSelect user(boolean Include){
		if (Include){
			_fields.add("user");
		}
		else{
			_fields.remove("user");
		}

		return this;
	}

	public SelectedUserSelect w(boolean Include){
		if (Include){
			_fields.add("w");
		}
		else{
			_fields.remove("w");
		}

		return this;
	}

	public SelectedUserSelect wp(boolean Include){
		if (Include){
			_fields.add("wp");
		}
		else{
			_fields.remove("wp");
		}

		return this;
	}

	public SelectedUserSelect x(boolean Include){
		if (Include){
			_fields.add("x");
		}
		else{
			_fields.remove("x");
		}

		return this;
	}

	public SelectedUserSelect xp(boolean Include){
		if (Include){
			_fields.add("xp");
		}
		else{
			_fields.remove("xp");
		}

		return this;
	}

	public SelectedUserSelect y(boolean Include){
		if (Include){
			_fields.add("y");
		}
		else{
			_fields.remove("y");
		}

		return this;
	}

	public SelectedUserSelect yp(boolean Include){
		if (Include){
			_fields.add("yp");
		}
		else{
			_fields.remove("yp");
		}

		return this;
	}

	/**
	 * Overridden to return SelectedUserSelect, so methods such as x() or yp() can follow all() in
	 * a chain.
	 */
	@Override
	public SelectedUserSelect all() {
		super.all();
		return this;
	}

	@Override
	public SelectedUserSelect all(boolean Include) {
		super.all(Include);
		return this;
	}

}
