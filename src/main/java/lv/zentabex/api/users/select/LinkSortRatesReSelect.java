/*
 * Selects fields of the LinkSortRates response, whose only field is rates: rates() or rates(true)
 * puts the name in the inherited _fields, rates(false) takes it out, and each call returns this.
 */
package lv.zentabex.api.users.select;

import lv.zentabex.api.ApiSelect;

/**
 * Response from LinkSortRates function
 */
public class LinkSortRatesReSelect extends ApiSelect {
	public LinkSortRatesReSelect rates(){
		return rates(true);
	}
	public LinkSortRatesReSelect rates(boolean isSelect){
		if(isSelect){
			_fields.add("rates");
			return this;
		}
		_fields.remove("rates");
		return this;
	}

	@Override
	public LinkSortRatesReSelect all() {
		super.all();
		return this;
	}

	@Override
	public LinkSortRatesReSelect all(boolean isSelect) {
		super.all(isSelect);
		return this;
	}

	public LinkSortRatesReSelect(){
		_T=32;
		_CL="Users__LinkSortRatesRe";

		structFields.add("rates");
	}
}
