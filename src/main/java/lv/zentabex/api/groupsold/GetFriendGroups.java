/*
 * Group list request reusing GroupsGet's GroupList parsing; its constructor overwrites the
 * parent's type code with 0x586.
 */
package lv.zentabex.api.groupsold;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Draugu grupas
 */
public class GetFriendGroups extends GroupsGet {

	public GetFriendGroups() {
		this._T = 0x586;
		this._CL = "Groupsold__GetFriendGroups";
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);
		return obj;
	}
}
