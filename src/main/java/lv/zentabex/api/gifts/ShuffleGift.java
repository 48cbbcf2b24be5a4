/*
 * Sends an optional gift ID with the type code and parses the reply into ShuffleGiftRe.
 */
package lv.zentabex.api.gifts;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.ShuffleGiftRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Method response class: {@link ShuffleGiftRe}
 */
public class ShuffleGift extends ApiMethod<ShuffleGiftRe> {
	/**
	* Gift ID.
	 * */
	@Nullable
	public Integer gid;

	public ShuffleGift()
	{
		_T = 3362;
		_CL = "Gifts__ShuffleGift";
	}

	@Override
	public void _re(JSONObject main) throws Exception {
		re = new ShuffleGiftRe(main);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<ShuffleGiftRe> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		// gid is marked nullable, so it may be left unset; org.json then drops the key and only
		// the base fields and "_t" are sent.
		jo.put("gid", gid);

		return jo;
	}
}
