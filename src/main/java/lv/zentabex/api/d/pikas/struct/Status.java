/*
 * Holds the three reply fields actionOk, friendTimeout and myStock, which init reads from JSON and
 * toJSON writes back. Each constructor sets type code 1337 before parsing, because init compares
 * the input's "_t" against it; the two-argument constructor can turn that check off.
 */
package lv.zentabex.api.d.pikas.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

public class Status extends ApiStruct{
	


	public @Nullable Boolean actionOk;
	public @Nullable Integer friendTimeout;
	public Integer myStock;

	/**
	 * Must be set before init runs, which the two-argument constructor does; when true, init
	 * accepts any "_t".
	 */
	public boolean noCheck =  false;

	public Status() {
		_T = 1337;
		_CL = "D\\Pikas__Status";
	}

	public Status(JSONObject src,boolean noCheck) throws Exception {
		_T = 1337;
		_CL = "D\\Pikas__Status";
		this.noCheck = noCheck;
		init(src);
	}

	public Status(JSONObject src) throws Exception {
		_T = 1337;
		_CL = "D\\Pikas__Status";
		init(src);
	}


	/**
	 * Returns null for a null object, for an object without "_t", or for one whose "_t" is not
	 * 1337.
	 */
	@Nullable
	public static Status cast(@Nullable JSONObject jsonObject) throws Exception {
		Status ret = null;

		if(jsonObject == null)
			return ret;

		if(jsonObject.has("_t")){
			if(jsonObject.optInt("_t") != 1337 )
				return ret;
			else
				ret = new Status(jsonObject);
		}
		return ret;
	}


	public void init(JSONObject src) throws Exception {

		if(src == null)
			return;

		if(!noCheck && src.has("_t") && src.optInt("_t") != _T )
			throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");


		this.actionOk = src.isNull("actionOk") ? null : src.optBoolean("actionOk");
		this.friendTimeout = !src.isNull("friendTimeout") ? src.optInt("friendTimeout") : null;
		// Never null after init: a missing or non-numeric value becomes 0, unlike the two nullable
		// fields above.
		this.myStock = src.optInt("myStock");

	}


	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject   json = super.toJSON();

		json.put("_t" , _T);

		json.put("actionOk",actionOk);
		json.put("friendTimeout",friendTimeout);
		json.put("myStock",myStock);

		return json;
	}

}
