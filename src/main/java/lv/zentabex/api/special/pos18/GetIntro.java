/*
 * Builds the intro request tagged 3956, whose JSON holds only the base fields and that tag, and
 * parses its reply into a GetIntroRe.
 */
package lv.zentabex.api.special.pos18;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.pos18.struct.GetIntroRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * POS18 intro datu iegūšana.
 * Metode GetIntro.
 */
public class GetIntro extends ApiMethod<GetIntroRe>{

    public GetIntro(){
        _T=3956;
        _CL="Special\\Pos18__GetIntro";
    }

    @Override
    public void _re(JSONObject data) throws Exception{
        // The GetIntroRe constructor throws when the reply carries a _t other than 3955.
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
