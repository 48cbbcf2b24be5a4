/*
 * Shared request for group lists: it parses the reply into a GroupList kept in re and stores a
 * listener for that type, while subclasses only replace _T and _CL.
 */
package lv.zentabex.api.groupsold;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.groupsold.struct.GroupList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base class of all group list getters
 */
public class GroupsGet extends Pg<GroupList> {

	public GroupsGet() {
		// Subclass constructors run after this one and overwrite both values.
		this._T = 0x583;
		this._CL = "Groupsold__GroupsGet";
	}

	@Override
	public void _re(JSONObject obj) throws Exception {
		re = new GroupList(obj);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GroupList> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);
		return obj;
	}
}
