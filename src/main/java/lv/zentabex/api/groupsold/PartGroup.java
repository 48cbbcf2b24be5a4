/*
 * Request sending a group id gid under type code 0x5b2; _re parses the reply into a Status kept in
 * re.
 */
package lv.zentabex.api.groupsold;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Atstāj grupu
 */
public class PartGroup extends ApiMethod<Status> {
	/**
	* grupas id
	*/
	public Integer gid;

	public PartGroup() {
		this._T = 0x5b2;
		this._CL = "Groupsold__PartGroup";
	}

	@Override
	public void _re(JSONObject obj) throws Exception {
		re = new Status(obj);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<Status> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject obj = super.toJSON();
		obj.put("_t", _T);
		// A null gid leaves no "gid" key, since put with null removes it.
		obj.put("gid", this.gid);
		return obj;
	}
}
