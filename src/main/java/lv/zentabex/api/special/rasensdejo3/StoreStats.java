/*
 * Builds the request tagged 2407 that sends kw; no reply data is kept.
 */
package lv.zentabex.api.special.rasensdejo3;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Statistikas saglabāšana
 */
public class StoreStats extends ApiMethod<ApiStruct>{
	/**
	 * A null kw is dropped from the JSON, while an empty string is sent as it is.
	 */
	public String kw;

	/**
	 * Konstruktors StoreStats metodei
	 */
    public StoreStats(){
        _T=2407;
        _CL="Special\\Rasensdejo3__StoreStats";
    }

    @Override
    public void _re(JSONObject data) throws Exception{
        // re is reset to null on each reply.
        re=null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener=listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject data=super.toJSON();

        data.put("_t", _T);
		data.put("kw", kw);
        return data;
    }
}
