/*
 * Builds the intro request tagged 2366, which carries only the base fields and the tag, and hands
 * the reply JSON to this package's GetIntroRe for parsing.
 */
package lv.zentabex.api.special.rasensdejo3;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.rasensdejo3.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Intro informācijas iegūšana
 */
public class GetIntro extends ApiMethod<GetIntroRe>{

	/**
	 * Konstruktors GetIntro metodei
	 */
    public GetIntro(){
        _T=2366;
        _CL="Special\\Rasensdejo3__GetIntro";
    }

    @Override
    public void _re(JSONObject data) throws Exception{
        // Any exception from parsing the reply propagates out of _re, as its throws clause allows.
        re=new GetIntroRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetIntroRe> listener) {
        this.successListener=listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject data=super.toJSON();

        data.put("_t", _T);
        return data;
    }
}
