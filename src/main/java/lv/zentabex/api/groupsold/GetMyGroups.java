/*
 * Group list request reusing GroupsGet's GroupList parsing; its constructor overwrites the
 * parent's type code with 0x585.
 */
package lv.zentabex.api.groupsold;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Manas grupas
 */
public class GetMyGroups extends GroupsGet {

	public GetMyGroups() {
		this._T = 0x585;
		this._CL = "Groupsold__GetMyGroups";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);
		return obj;
	}
}
