/*
 * Field selector for GetIntroDataRe: isFollowing(true/false) adds or removes the name in _fields
 * and returns this, so calls chain.
 */
package lv.zentabex.api.special.toreizuntagad.select;

import lv.zentabex.api.ApiSelect;

public class GetIntroDataReSelect extends ApiSelect {
	public GetIntroDataReSelect isFollowing() {
		return isFollowing(true);
	}
	public GetIntroDataReSelect isFollowing(boolean add) {
		if (add) {
			_fields.add("isFollowing");
		}
		else {
			_fields.remove("isFollowing");
		}
		return this;
	}

	@Override
	public GetIntroDataReSelect all() {
		super.all();
		return this;
	}
	@Override
	public GetIntroDataReSelect all(boolean add) {
		super.all(add);
		return this;
	}
	public GetIntroDataReSelect() {
		// _T 575, _CL and the single structFields entry mirror the GetIntroDataRe struct.
		_T = 575;
		_CL = "Special\\Toreizuntagad__GetIntroDataRe";

		structFields.add("isFollowing");


	}
}
