/*
 * Request of type 1017 with no parameters of its own: toJSON adds only the tag, and _re turns the
 * reply into a GetIntroRe.
 */
package lv.zentabex.api.d.hivinformets;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hivinformets.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetIntro extends ApiMethod<GetIntroRe>{
	
	public GetIntro(){
		_T=1017;
		_CL="D\\Hivinformets__GetIntro";
	}

	@Override
	public void _re(JSONObject o) throws Exception{
		re=new GetIntroRe(o);
	}
	
    @Override
	public void setOnSuccessListener(OnSuccessListener<GetIntroRe> listener){
        successListener=listener;
    }
	public JSONObject toJSON() throws JSONException{
		JSONObject o=super.toJSON();
		o.put("_t",_T);
		return o;
	}
}
