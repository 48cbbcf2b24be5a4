/*
 * Describes a request, tagged 5005, that sends two optional strings, from and project, and expects
 * a Counters reply, the type GetFinale also returns. _re builds the Counters from the reply, and
 * toJSON writes the tag and both strings.
 */
package lv.zentabex.api.d.elementi;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.elementi.struct.Counters;

import org.json.JSONException;
import org.json.JSONObject;

public class GetCounters extends ApiMethod<Counters> {

    public GetCounters() {
        this._T = 5005;
        this._CL = "D\\Elementi__GetCounters";
    }

    @Override
    public void _re(JSONObject jo) throws Exception {
        this.re = new Counters(jo);
    }

    /**
     * Set on success callback
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<Counters> listener) {
        this.successListener = listener;
    }
    
    /**
     * Both strings are nullable. Either one left null is missing from the body, because org.json
     * drops null values on put.
     */
    @Nullable
    public String from;
    @Nullable
    public String project;

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jo = super.toJSON();
    
        jo.put("_t", this._T);
            jo.put("from", this.from);
            jo.put("project", this.project);
        
        return jo;
    }

};
