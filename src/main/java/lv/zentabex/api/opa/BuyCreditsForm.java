/*
 * Request of type 706 that carries payment-form data: price, cur, type, saveCard, uid and the
 * optional apiTrans, drTrans and ip. Its reply is parsed into a BuyCreditsFormRe.
 */
package lv.zentabex.api.opa;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.opa.struct.BuyCreditsFormRe;

import org.json.JSONException;
import org.json.JSONObject;

public class BuyCreditsForm extends ApiMethod<BuyCreditsFormRe> {

	@Nullable
	public Integer apiTrans;
	public String cur;
	@Nullable
	public Integer drTrans;
	@Nullable
	public String ip;
	public Integer price;
	public Boolean saveCard;
	public String type;
	public Integer uid;
	
	public BuyCreditsForm() {
		
		_T = 706;
		_CL = "Opa__BuyCreditsForm";
	}

	@Override
	public void _re(JSONObject json) throws Exception {
		re = new BuyCreditsFormRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<BuyCreditsFormRe> listener) {
		// Replaces any earlier listener in the shared successListener field.
		successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {

		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// The nullable fields, like any other unset one, disappear from the JSON when null,
		// because org.json removes keys put with null.
		json.put("apiTrans", apiTrans);
		json.put("cur", cur);
		json.put("drTrans", drTrans);
		json.put("ip", ip);
		json.put("price", price);
		json.put("saveCard", saveCard);
		json.put("type", type);
		json.put("uid", uid);
		
		return json;
	}
}
