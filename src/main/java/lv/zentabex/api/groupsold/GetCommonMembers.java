/*
 * Request that sends a group id gid under type code 0x5df and parses the reply into a MembersList
 * stored in re.
 */
package lv.zentabex.api.groupsold;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.groupsold.struct.MembersList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Common members of a group
 */
public class GetCommonMembers extends Pg<MembersList> {
	public Integer gid;

	public GetCommonMembers() {
		this._T = 0x5df;
		this._CL = "Groupsold__GetCommonMembers";
	}

	@Override
	public void _re(JSONObject obj) throws Exception {
		re = new MembersList(obj);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<MembersList> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);
		// A null gid leaves no "gid" key in the request, since put with null removes it.
		obj.put("gid", this.gid);
		return obj;
	}
}
