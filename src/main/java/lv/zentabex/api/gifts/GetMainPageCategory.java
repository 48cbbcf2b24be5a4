package lv.zentabex.api.gifts;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.gifts.struct.GetMainPageCategoryRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Returns the information needed to build the main page of category<br>
 * <br>
 * Method response class: {@link GetMainPageCategoryRe}
 */
public class GetMainPageCategory extends ApiMethod<GetMainPageCategoryRe> {
	/**
	* category ID
	 * */
	public Integer category;

	/**
	* Page number
	 * */
	public Integer pg;

	public GetMainPageCategory()
	{
		_T = 1068;
		_CL = "Gifts__GetMainPageCategory";
	}

	@Override
	public void _re(JSONObject main) throws Exception {
		re = new GetMainPageCategoryRe(main);
	}

	@Override
	public void setOnSuccessListener(OnSuccessListener<GetMainPageCategoryRe> successListener){
		this.successListener = successListener;
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		// Put after super.toJSON(), so this "_t" replaces any value the base object already holds.
		jo.put("_t", _T);
		// A null category or pg is not sent, because put with a null value removes the key.
		jo.put("category", category);
		jo.put("pg", pg);

		return jo;
	}
}
