/*
 * Builds the request tagged 2459 that sends pid; the reply is not parsed, and re is always set to
 * null.
 */
package lv.zentabex.api.special.rasensdejo3;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class DeleteItem extends ApiMethod<ApiStruct>{
	/**
	 * When null, pid is absent from the serialised JSON.
	 */
	public Integer pid;

	/**
	 * Konstruktors DeleteItem metodei
	 */
    public DeleteItem(){
        _T=2459;
        _CL="Special\\Rasensdejo3__DeleteItem";
    }

    @Override
    public void _re(JSONObject data) throws Exception{
        re=null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> listener) {
        this.successListener=listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject data=super.toJSON();

        // The tag is written after super.toJSON(), so 2459 replaces any _t the base object put.
        data.put("_t", _T);
		data.put("pid", pid);
        return data;
    }
}
