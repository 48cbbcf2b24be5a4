/*
 * Builds the request tagged 2404 that sends the follow, hashtag and say flags; the reply is not
 * parsed.
 */
package lv.zentabex.api.special.rasensdejo3;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Spēles sākuma reģistrācija
 */
public class StartGame extends ApiMethod<ApiStruct>{
	/**
	 * The flags are Boolean rather than boolean, so each can stay unset, and a null flag is left
	 * out of the JSON.
	 */
	public Boolean follow;
	public Boolean hashtag;
	public Boolean say;

	/**
	 * Konstruktors StartGame metodei
	 */
    public StartGame(){
        _T=2404;
        _CL="Special\\Rasensdejo3__StartGame";
    }

    @Override
    public void _re(JSONObject data) throws Exception{
        // re is set to null for every reply.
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
		data.put("follow", follow);
		data.put("hashtag", hashtag);
		data.put("say", say);
        return data;
    }
}
