/*
 * Parameterless request sending type code 1835. The reply object becomes a LiveData in re, and the
 * listener is typed for LiveData.
 */
package lv.zentabex.api.d.hokejs2016;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.hokejs2016.struct.LiveData;

import org.json.JSONException;
import org.json.JSONObject;

public class GetLiveData extends ApiMethod<LiveData> {


    public GetLiveData() {
        super();
        this._T = 1835;
        this._CL = "D\\Hokejs2016__GetLiveData";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        this.re = new LiveData(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<LiveData> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        // The base fields come first through super.toJSON. Adding "_t" afterwards means this
        // class's value wins if the base already wrote that key.
        JSONObject jo = super.toJSON();
        jo.put("_t", this._T);
        return jo;
    }
}
