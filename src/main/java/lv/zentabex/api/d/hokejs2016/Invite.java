/*
 * Sends a list of user ids with type code 1883, copying the ids into a JSON array in list order.
 * _re discards the reply, so re is null after each response and the listener is typed only as
 * ApiStruct.
 */
package lv.zentabex.api.d.hokejs2016;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.OnSuccessListener;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Invite extends ApiMethod<ApiStruct> {

    /**
     * uzaicināmo lietotāju ID masīvs
     */
    public List<Integer> fids = new ArrayList<>();

    public Invite() {
        super();
        this._T = 1883;
        this._CL = "D\\Hokejs2016__Invite";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = null;
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<ApiStruct> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);
        JSONArray jfids = new JSONArray();
        // fids starts empty, so if no ids are added the body still carries "fids":[]. A list of 3
        // then 9 is written as [3,9], keeping that order.
        for (Integer x : fids) jfids.put(x);
        jo.put("fids", jfids);
        return jo;
    }
}
