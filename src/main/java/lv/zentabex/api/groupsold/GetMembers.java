/*
 * Request that sends a group id gid under type code 0x5b3 and parses the reply into a MembersList
 * stored in re.
 */
package lv.zentabex.api.groupsold;

import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.Pg;
import lv.zentabex.api.groupsold.struct.MembersList;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Grupas dalibnieki
 */
public class GetMembers extends Pg<MembersList> {
	/**
	* grupas id
	*/
	public Integer gid;

	public GetMembers() {
		this._T = 0x5b3;
		this._CL = "Groupsold__GetMembers";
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
