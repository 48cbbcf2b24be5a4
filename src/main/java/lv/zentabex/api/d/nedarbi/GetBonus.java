/*
 * Builds a request tagged 5233 that sends a "level" value and turns the reply into a GetBonusRe.
 * The caller sets level, toJSON writes it beside the tag, and _re builds re from the given object.
 */
package lv.zentabex.api.d.nedarbi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.nedarbi.struct.GetBonusRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetBonus extends ApiMethod<GetBonusRe>{
	public Integer level;

	public GetBonus(){
		super();
		_T=5233;
		_CL="D\\Nedarbi__GetBonus";
	}

	@Override
	public void _re(JSONObject jsonObject) throws Exception {
		this.re=new GetBonusRe(jsonObject);
	};

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetBonusRe> onSuccessListener ) {
		this.successListener=onSuccessListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jsonObject=super.toJSON();
		jsonObject.put("_t", this._T);
		// An unset level is null, and org.json drops a key put with null, so the request then has
		// no "level" entry.
		jsonObject.put("level", this.level);
		return jsonObject;
	}
}
