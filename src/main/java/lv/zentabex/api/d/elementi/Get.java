/*
 * Describes a request, tagged 4990, that sends fid and an optional from string and expects a GetRe
 * reply. _re builds the GetRe from the reply JSON, and toJSON writes the tag and both parameters.
 */
package lv.zentabex.api.d.elementi;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.GetRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Get extends ApiMethod<GetRe> {

    public Get() {
        this._T = 4990;
        this._CL = "D\\Elementi__Get";
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        this.re = new GetRe(jo);
    }

    /**
     * Set on success callback
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetRe> listener) {
        this.successListener = listener;
    }
    
    public Integer fid;
    /**
     * Marked nullable. When left null, the "from" key is absent from the body rather than sent as
     * JSON null.
     */
    @Nullable
    public String from;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
    
        jo.put("_t", this._T);
            jo.put("fid", this.fid);
            jo.put("from", this.from);
        
        return jo;
    }

};
