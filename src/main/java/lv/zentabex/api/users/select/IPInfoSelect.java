/*
 * Chooses which IP information fields to request, country and mobile, by adding or removing their
 * names in the inherited _fields; the constructor records both names in structFields and sets _T
 * and _CL.
 */
package lv.zentabex.api.users.select;

import lv.zentabex.api.ApiSelect;

public class IPInfoSelect extends ApiSelect {
	public IPInfoSelect country(){
		return country(true);
	}
	public IPInfoSelect mobile(){
		return mobile(true);
	}
	public IPInfoSelect country(boolean isSelect){
		if(isSelect){
			_fields.add("country");
			return this;
		}
		_fields.remove("country");
		return this;
	}
	public IPInfoSelect mobile(boolean isSelect){
		if(isSelect){
			_fields.add("mobile");
			return this;
		}
		_fields.remove("mobile");
		return this;
	}

	@Override
	public IPInfoSelect all() {
		super.all();
		return this;
	}

	@Override
	public IPInfoSelect all(boolean isSelect) {
		super.all(isSelect);
		return this;
	}

	/**
	 * Leaves _fields untouched, so this constructor selects neither country nor mobile by itself.
	 */
	public IPInfoSelect(){
		_T=112;
		_CL="Users__IPInfo";

		structFields.add("country");
		structFields.add("mobile");
	}
}
