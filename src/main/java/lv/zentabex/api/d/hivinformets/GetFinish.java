/*
 * Request of type 1024 that sends a game number and parses the reply into GetFinishRe; toJSON adds
 * the tag and game to the base class output.
 */
package lv.zentabex.api.d.hivinformets;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hivinformets.struct.GetFinishRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetFinish extends ApiMethod<GetFinishRe>{
	public Integer game;
	
	public GetFinish(){
		_T=1024;
		_CL="D\\Hivinformets__GetFinish";
	}

	@Override
	public void _re(JSONObject o) throws Exception{
		re=new GetFinishRe(o);
	}
	
    @Override
	public void setOnSuccessListener(OnSuccessListener<GetFinishRe> listener){
        successListener=listener;
    }
	public JSONObject toJSON() throws JSONException{
		JSONObject o=super.toJSON();
		o.put("_t",_T);
		o.put("game",game);
		return o;
	}
}
