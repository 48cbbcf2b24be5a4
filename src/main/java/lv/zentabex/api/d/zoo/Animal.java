/*
 * Request for one animal by fid: toJSON sends the type code and fid, and _re parses the reply into
 * an AnimalRe held in re.
 */
package lv.zentabex.api.d.zoo;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.zoo.struct.AnimalRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * REQUEST <br><br>
 *
 * &nbsp;&nbsp;&nbsp;&nbsp;    fid:int <br><br>
 *
 * RETURN <br><br>
 *
 * {@link AnimalRe} 
 */
public class Animal extends ApiMethod<AnimalRe> {

	/** 
	* @see lv.zentabex.api.d.zoo.struct.AnimalRe
	*/
	public Animal() {
		_T = 1052;
		_CL = "D\\Zoo__Animal";
	}

	public Integer fid;


	@Override
	public void _re(JSONObject json) throws Exception {
		// AnimalRe throws when the reply carries an "_t" other than its own code, and an absent id
		// reads as 0.
		this.re = new AnimalRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<AnimalRe> responseCallback) {
		this.successListener = responseCallback;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		json.put("fid", fid);
		return json;
	}
}
