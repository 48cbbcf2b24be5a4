/*
 * Sends a list of integer ids under "ids", after the base JSON and "_t" (4658), and parses the
 * reply into GetAddDataRe stored in re.
 */
package lv.zentabex.api.account;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.account.struct.GetAddDataRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetAddData extends ApiMethod<GetAddDataRe> {

	@Nullable
	public List<Integer> ids = new ArrayList<>();

	public GetAddData() {
		super();
		_T = 4658;
		_CL = "Account__GetAddData";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		this.re = new GetAddDataRe(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetAddDataRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject out = super.toJSON();
		out.put("_t", _T);
		if (ids != null) {
			JSONArray idsList = new JSONArray();
			// List order is kept: ids [3, 8] becomes "ids": [3, 8].
			for (Integer itemidsList : ids) {
				idsList.put(itemidsList);
			}
			out.put("ids", idsList);
		}
		return out;
	}



}
