/*
 * Chooses which Item fields a request selects: the alias methods call their boolean setters with
 * true, and each setter adds or removes one name in the inherited _fields and returns this for
 * chaining.
 */
package lv.zentabex.api.visitors.select;

import lv.zentabex.api.ApiSelect;

public class ItemSelect extends ApiSelect {
	
	/*
	 * Aliasses
	 */
	
	public ItemSelect seen() {
		return seen(true);
	}

	public ItemSelect ts() {
		return ts(true);
	}
	
	public ItemSelect uid() {
		return uid(true);
	}
	
	public ItemSelect user() {
		return user(true);
	}
	
	/*
	 * Fields
	 */

	public ItemSelect seen(boolean select) {
		if (select) { _fields.add("seen"); }
		else { _fields.remove("seen"); }
		return this;
	}	
	
	public ItemSelect ts(boolean select) {
		if (select) { _fields.add("ts"); }
		else { _fields.remove("ts"); }
		return this;
	}	
	
	public ItemSelect uid(boolean select) {
		if (select) { _fields.add("uid"); }
		else { _fields.remove("uid"); }
		return this;
	}	
	
	public ItemSelect user(boolean select) {
		if (select) { _fields.add("user"); }
		else { _fields.remove("user"); }
		return this;
	}	
	
	@Override
	public ItemSelect all() {
		super.all();
		return this;
	}
	
	@Override
	public ItemSelect all(boolean select) {
		super.all(select);
		return this;
	}

	public ItemSelect() {
		super();
		// Same tag and label as Item, and structFields below lists seen, ts, uid and user, the
		// fields Item parses.
		_T = 416;
		_CL = "Visitors__Item";
		
		structFields.add("seen");
		structFields.add("ts");
		structFields.add("uid");
		structFields.add("user");
	}

}
