/*
 * Builds the request tagged 2410 that sends pg, pp and type and parses the reply into Videos.
 */
package lv.zentabex.api.special.rasensdejo3;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.rasensdejo3.struct.Videos;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVideos extends ApiMethod<Videos>{
	/**
	 * pg, pp and type are each optional in the JSON: a null field is left out rather than sent as
	 * JSON null.
	 */
	public Integer pg;
	public Integer pp;
	public String type;

	/**
	 * Konstruktors GetVideos metodei
	 */
    public GetVideos(){
        _T=2410;
        _CL="Special\\Rasensdejo3__GetVideos";
    }

    @Override
    public void _re(JSONObject data) throws Exception{
        re=new Videos(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Videos> listener) {
        this.successListener=listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject data=super.toJSON();

        // The tag is written after the base fields, so 2410 replaces any _t the base object put.
        data.put("_t", _T);
		data.put("pg", pg);
		data.put("pp", pp);
		data.put("type", type);
        return data;
    }
}
