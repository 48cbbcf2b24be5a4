/*
 * Builds the request tagged 2433 that sends pid and parses the reply into a RecommendRe.
 */
package lv.zentabex.api.special.rasensdejo3;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.rasensdejo3.struct.RecommendRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Video ieteikšana
 */
public class Recommend extends ApiMethod<RecommendRe>{
	public Integer pid;

	/**
	 * Konstruktors Recommend metodei
	 */
    public Recommend(){
        _T=2433;
        _CL="Special\\Rasensdejo3__Recommend";
    }

    @Override
    public void _re(JSONObject data) throws Exception{
        // A new RecommendRe replaces re on every reply, so an earlier result is not kept.
        re=new RecommendRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<RecommendRe> listener) {
        this.successListener=listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject data=super.toJSON();

        data.put("_t", _T);
		// A null pid means the key is omitted from the request.
		data.put("pid", pid);
        return data;
    }
}
