/*
 * Request of type 1019 that sends the follow and hashtag flags and parses the reply into
 * StartGameRe, whose single field is gameid.
 */
package lv.zentabex.api.d.hivinformets;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hivinformets.struct.StartGameRe;

import org.json.JSONException;
import org.json.JSONObject;

public class StartGame extends ApiMethod<StartGameRe>{
	public Boolean follow;
	public Boolean hashtag;
	
	public StartGame(){
		_T=1019;
		_CL="D\\Hivinformets__StartGame";
	}

	@Override
	public void _re(JSONObject o) throws Exception{
		re=new StartGameRe(o);
	}
	
    @Override
	public void setOnSuccessListener(OnSuccessListener<StartGameRe> listener){
        successListener=listener;
    }
	public JSONObject toJSON() throws JSONException{
		// A null follow or hashtag is left out of the JSON, since JSONObject.put removes the key
		// when given a null value.
		JSONObject o=super.toJSON();
		o.put("_t",_T);
		o.put("follow",follow);
		o.put("hashtag",hashtag);
		return o;
	}
}
