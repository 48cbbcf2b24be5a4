/*
 * Builds the request tagged 3958 that sends the follow flag and ignores any reply data.
 */
package lv.zentabex.api.special.pos18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Spēles sākuma reģistrācija.
 * Metode Start.
 */
public class Start extends ApiMethod<ApiStruct>{
	/**
	 * A null value omits follow from the JSON, so the request then differs from one that sends
	 * false.
	 */
	public Boolean follow;
	
	/**
	 * Konstruktors Start metodei
	 */
    public Start(){
        _T=3958;
        _CL="Special\\Pos18__Start";
    }

    @Override
    public void _re(JSONObject data) throws Exception{
        // Nothing is parsed, so re stays null for every reply.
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
        return data;
    }
}
