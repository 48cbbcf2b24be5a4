/*
 * Builds the request tagged 2431 that sends vid and parses the reply into a Videos structure, the
 * same result type that GetVideos and searchVideo use.
 */
package lv.zentabex.api.special.rasensdejo3;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.rasensdejo3.struct.Videos;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Pašreizējā video iegūšana
 */
public class CurrentVideo extends ApiMethod<Videos>{
	/**
	 * A null vid is dropped from the JSON rather than sent as null, because org.json's put removes
	 * a key given null.
	 */
	public Integer vid;

	/**
	 * Konstruktors CurrentVideo metodei
	 */
    public CurrentVideo(){
        _T=2431;
        _CL="Special\\Rasensdejo3__CurrentVideo";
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

        data.put("_t", _T);
		data.put("vid", vid);
        return data;
    }
}
