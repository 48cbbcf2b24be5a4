/*
 * Request for call 5897 carrying cid, a friends flag, msg, a list of receiver ids and an optional
 * responding id. toJSON sends them all with _t, and _re parses the reply into a pasts22 SaveCardRe
 * in re.
 */
package lv.zentabex.api.d.pasts22;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts22.struct.SaveCardRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Send extends ApiMethod<SaveCardRe> {

	public Integer cid;

	public Boolean friends;

	public String msg;

	public List<Integer> receivers = new ArrayList<Integer>();

	@Nullable public Integer responding;

	public Send() {
		_T = 5897;
		_CL = "D\\Pasts22__Send";
	}

	@Override
	public void _re(JSONObject response) throws Exception {
		re = new lv.zentabex.api.d.pasts22.struct.SaveCardRe(response);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<SaveCardRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", _T);
		o.put("cid", cid);
		o.put("friends", friends);
		o.put("msg", msg);
		// receivers is always written as an array, empty when no ids were added, while a null cid,
		// friends, msg or responding is dropped by put.
		JSONArray listOfReceivers = new JSONArray();
		for (Integer receiver : receivers) {
			listOfReceivers.put(receiver);
		}
		o.put("receivers", listOfReceivers);
		o.put("responding", responding);
		return o;
	}

}
