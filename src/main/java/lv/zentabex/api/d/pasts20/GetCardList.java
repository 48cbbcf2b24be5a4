/*
 * Request for call type 5318 that asks for one page, pg, of cards and parses the reply into a
 * CardList held in re.
 */
package lv.zentabex.api.d.pasts20;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.pasts20.struct.CardList;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCardList extends ApiMethod<CardList> {
	
	public Integer pg;

	public GetCardList(){
		this._T = 5318;
		this._CL = "D\\Pasts20__GetCardList";
	}

	@Override
	public void _re(JSONObject json)  throws Exception{
		// Each call replaces re with a fresh object built from the whole reply.
		this.re = new CardList(json);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<CardList> listener) {
		this.successListener = listener;
	}

	@Override
	public JSONObject toJSON() throws JSONException{
		JSONObject json = super.toJSON();
		json.put("_t", this._T);
		// If pg is left null, the key is left out of the body, because org.json drops null values.
		json.put("pg", this.pg);
		return json;
	}
}
