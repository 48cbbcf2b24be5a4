/*
 * Chainable field selector for GetTopRe results, with the same _T and _CL as that struct.
 * structFields names its four fields: "items", "myPlace", "myScore" and "pgs". Each pair of
 * methods toggles one of these names in the inherited _fields.
 */
package lv.zentabex.api.d.viaaprofesijas.select;

import lv.zentabex.api.ApiSelect;

public class GetTopReSelect extends ApiSelect {
	public GetTopReSelect() {
		_T = 655;
		_CL = "D\\Viaaprofesijas__GetTopRe";
		structFields.add("items");structFields.add("myPlace");structFields.add("myScore");structFields.add("pgs");
	}
	
	/**
	 * Each no-argument method only forwards true to its boolean form, so both forms change _fields
	 * the same way.
	 */
	public GetTopReSelect items() {
		return items(true);
	}
	
	public GetTopReSelect myPlace() {
		return myPlace(true);
	}
	
	public GetTopReSelect myScore() {
		return myScore(true);
	}
	
	public GetTopReSelect pgs() {
		return pgs(true);
	}
	
	public GetTopReSelect items(boolean value) {
		if(value) {
			_fields.add("items");
		} else {
			_fields.remove("items");
		}
		return this;
	}
	
	public GetTopReSelect myPlace(boolean value) {
		if(value) {
			_fields.add("myPlace");
		} else {
			_fields.remove("myPlace");
		}
		return this;
	}
	
	public GetTopReSelect myScore(boolean value) {
		if(value) {
			_fields.add("myScore");
		} else {
			_fields.remove("myScore");
		}
		return this;
	}
	
	public GetTopReSelect pgs(boolean value) {
		if(value) {
			_fields.add("pgs");
		} else {
			_fields.remove("pgs");
		}
		return this;
	}
	
	/**
	 * Overridden only to narrow the return type to GetTopReSelect, so a call like
	 * all().items(false) keeps chaining. The work itself stays in ApiStruct's parent ApiSelect.
	 */
	@Override
	public GetTopReSelect all() {
		super.all();
		return this;
	}
	
	@Override
	public GetTopReSelect all(boolean value) {
		super.all(value);
		return this;
	}
}
