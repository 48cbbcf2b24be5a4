/*
 * Request for call type 5319 that sends a message, msg, with cid, a receivers list and optional
 * filters, and parses the reply into SaveCardRe. Fields marked Nullable may be left unset; toJSON
 * then omits them, because org.json put removes null-valued keys. receivers is always written as
 * an array.
 */
package lv.zentabex.api.d.pasts20;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts20.struct.SaveCardRe;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Send extends ApiMethod<SaveCardRe> {
	@Nullable
	public Integer age_from;
	@Nullable
	public Integer age_to;
	public Integer cid;
	@Nullable
	public Boolean friends;
	@Nullable
	public Boolean mega;
	public String msg;
	/**
	 * Starts empty rather than null, so toJSON can loop over it without a null check; ids are sent
	 * in the order they are added.
	 */
	public List<Integer> receivers = new ArrayList<Integer>();
	@Nullable
	public Integer responding;
	@Nullable
	public Integer sex;

	public Send(){
		this._T = 5319;
		this._CL = "D\\Pasts20__Send";
	}

	@Override
	public void _re(JSONObject json)  throws Exception{
		this.re = new SaveCardRe(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<SaveCardRe> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		json.put("age_from", this.age_from);
		json.put("age_to", this.age_to);
		json.put("cid", this.cid);
		json.put("friends", this.friends);
		json.put("mega", this.mega);
		json.put("msg", this.msg);
		JSONArray arr;
		arr = new JSONArray();
		for(Integer iter : this.receivers){
			// Ids are copied in list order; for example receivers [3, 7] becomes
			// "receivers":[3,7], and an empty list still writes "receivers":[].
			arr.put(iter);
		}
		json.put("receivers", arr);
		json.put("responding", this.responding);
		json.put("sex", this.sex);
		return json;
	}
}
