/*
 * Builds the request tagged 2421 that sends kw and pg and parses the reply into Videos, like
 * GetVideos and CurrentVideo.
 */
package lv.zentabex.api.special.rasensdejo3;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.rasensdejo3.struct.Videos;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Video meklēšana
 */
public class searchVideo extends ApiMethod<Videos>{
	/**
	 * A null kw or pg is dropped from the JSON instead of being sent as JSON null.
	 */
	public String kw;
	public Integer pg;

	/**
	 * Konstruktors searchVideo metodei
	 */
    public searchVideo(){
        _T=2421;
        _CL="Special\\Rasensdejo3__searchVideo";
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

        // The tag is written after super.toJSON(), so 2421 replaces any _t the base object set.
        data.put("_t", _T);
		data.put("kw", kw);
		data.put("pg", pg);
        return data;
    }
}
