/*
 * Builds the request tagged 2424, which carries no fields of its own beyond the tag, and discards
 * whatever the reply holds.
 */
package lv.zentabex.api.special.rasensdejo3;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class RemoveHashtag extends ApiMethod<ApiStruct>{

	/**
	 * Konstruktors RemoveHashtag metodei
	 */
    public RemoveHashtag(){
        _T=2424;
        _CL="Special\\Rasensdejo3__RemoveHashtag";
    }

    @Override
    public void _re(JSONObject data) throws Exception{
        // re is set to null on each reply, so no reply data is kept.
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
        return data;
    }
}
