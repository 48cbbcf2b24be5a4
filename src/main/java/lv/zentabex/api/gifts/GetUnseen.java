/*
 * Requests a page of cards, sending an optional count and page number, and parses the reply into
 * GetCardsRe.
 */
package lv.zentabex.api.gifts;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.GetCardsRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method response class: {@link GetCardsRe}
 */
public class GetUnseen extends ApiMethod<GetCardsRe> {
	/**
	* number of items to load
	 * */
	@Nullable
	public Integer count;

	/**
	* page number
	 * */
	@Nullable
	public Integer pg;

	public GetUnseen()
	{
		_T = 743;
		_CL = "Gifts__GetUnseen";
	}

	@Override
	public void _re(JSONObject main) throws Exception {
		re = new GetCardsRe(main);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetCardsRe> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// Both fields are nullable, and org.json removes a key whose value is null, so an unset
		// field is left out: count 20 with pg null sends "count" but no "pg".
		jo.put("count", count);
		jo.put("pg", pg);

		return jo;
	}
}
