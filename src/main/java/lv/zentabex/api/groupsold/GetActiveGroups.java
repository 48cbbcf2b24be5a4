/*
 * Group list request reusing GroupsGet's GroupList parsing; its constructor overwrites the
 * parent's type code with 0x587.
 */
package lv.zentabex.api.groupsold;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Aktīvās grupas
 */
public class GetActiveGroups extends GroupsGet {

	public GetActiveGroups() {
		this._T = 0x587;
		this._CL = "Groupsold__GetActiveGroups";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);
		return obj;
	}
}
