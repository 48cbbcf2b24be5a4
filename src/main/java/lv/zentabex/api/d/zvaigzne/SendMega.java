/*
 * Sends a request built from an age range, a sex value and the noFr flag, and receives a Status
 * struct. toJSON writes each field under its own key, and _re parses the reply into re.
 */
package lv.zentabex.api.d.zvaigzne;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @api
 */
public class SendMega extends ApiMethod<Status> {
    //region Fields
    public Integer age_from;
    public Integer age_to;
    public Boolean noFr;
    public Integer sex;
    //endregion
    //region Constructors
    {
        _T = 5533;
        _CL = "D\\Zvaigzne__SendMega";
    }

    /**
    * @api
    */
    public SendMega() {
        super();
    }
    //endregion

    @Override
    public void _re(JSONObject json) throws Exception {
        // The reply is read as a Status from the base package, unlike the feature-specific structs
        // the other requests here use.
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> response) {
        this.successListener = response;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", this._T);
        // The two bounds are sent exactly as set, and this class does not compare them. A null
        // bound is omitted from the JSON.
        json.put("age_from", age_from);
        json.put("age_to", age_to);
        json.put("noFr", noFr);
        json.put("sex", sex);
        return json;
    }
}
