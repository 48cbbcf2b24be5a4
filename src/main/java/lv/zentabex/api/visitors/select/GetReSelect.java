/*
 * Builds the list of GetRe field names a request should select: each no-argument alias passes true
 * to its boolean setter, which adds or removes one name in the inherited _fields and returns this
 * so calls chain.
 */
package lv.zentabex.api.visitors.select;

import lv.zentabex.api.ApiSelect;

public class GetReSelect extends ApiSelect {
	
	/*
	 * Aliasses
	 */
	
	public GetReSelect count() {
		return count(true);
	}

	public GetReSelect fullPg() {
		return fullPg(true);
	}
	
	public GetReSelect pg() {
		return pg(true);
	}
	
	public GetReSelect pgs() {
		return pgs(true);
	}

	public GetReSelect users() {
		return users(true);
	}
	
	/*
	 * Fields
	 */

	public GetReSelect count(boolean select) {
		// count(false) after count() drops the name again.
		if (select) { _fields.add("count"); }
		else { _fields.remove("count"); }
		return this;
	}	
	
	public GetReSelect fullPg(boolean select) {
		if (select) { _fields.add("fullPg"); }
		else { _fields.remove("fullPg"); }
		return this;
	}	
	
	public GetReSelect pg(boolean select) {
		if (select) { _fields.add("pg"); }
		else { _fields.remove("pg"); }
		return this;
	}	
	
	public GetReSelect pgs(boolean select) {
		if (select) { _fields.add("pgs"); }
		else { _fields.remove("pgs"); }
		return this;
	}	
	
	public GetReSelect users(boolean select) {
		if (select) { _fields.add("users"); }
		else { _fields.remove("users"); }
		return this;
	}	
	
	/**
	 * Calls the inherited all and returns this, so a chain keeps the GetReSelect type.
	 */
	@Override
	public GetReSelect all() {
		super.all();
		return this;
	}
	
	@Override
	public GetReSelect all(boolean select) {
		super.all(select);
		return this;
	}

	public GetReSelect() {
		super();
		// 417 and this label are the same tag and label that GetRe itself sets.
		_T = 417;
		_CL = "Visitors__GetRe";
		
		structFields.add("count");
		structFields.add("fullPg");
		structFields.add("pg");
		structFields.add("pgs");
		structFields.add("users");
	}

}
