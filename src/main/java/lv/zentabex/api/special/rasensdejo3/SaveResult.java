/*
 * Builds the request tagged 2423 that sends flv, prize and score, and keeps nothing from the
 * reply.
 */
package lv.zentabex.api.special.rasensdejo3;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Rezultāta saglabāšana
 */
public class SaveResult extends ApiMethod<ApiStruct>{
	/**
	 * Each of these three fields is omitted from the JSON while null, so unset values are never
	 * sent as JSON null.
	 */
	public String flv;
	public Integer prize;
	public Integer score;

	/**
	 * Konstruktors SaveResult metodei
	 */
    public SaveResult(){
        _T=2423;
        _CL="Special\\Rasensdejo3__SaveResult";
    }

    @Override
    public void _re(JSONObject data) throws Exception{
        // re is always null after a reply.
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
		data.put("flv", flv);
		data.put("prize", prize);
		data.put("score", score);
        return data;
    }
}
