/*
 * Request of type 697 that sends count, customId, name and uid. The reply JSON is parsed into
 * CreateTransactionRe, and the success listener is typed to that class.
 */
package lv.zentabex.api.opa;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.CreateTransactionRe;

import org.json.JSONException;
import org.json.JSONObject;

public class CreateTransaction extends ApiMethod<CreateTransactionRe> {

	public Integer count;
	public Integer customId;
	public String name;
	public Integer uid;
	
	public CreateTransaction() {
		
		_T = 697;
		_CL = "Opa__CreateTransaction";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new CreateTransactionRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<CreateTransactionRe> listener) {
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// Each put replaces any same-named key from super.toJSON, and a null value removes it
		// instead.
		json.put("count", count);
		json.put("customId", customId);
		json.put("name", name);
		json.put("uid", uid);
		
		return json;
	}
}
