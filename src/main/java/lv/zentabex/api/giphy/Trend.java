package lv.zentabex.api.giphy;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.giphy.struct.TrendRe;

import org.json.JSONException;
import org.json.JSONObject;

public class Trend extends ApiMethod<TrendRe> {

    /** Constructor of class; Specified variables and API methods */
    public Trend() {
        // Takes no parameters; the request holds only the tag and whatever the superclass adds.
        _T = 2756;
        _CL = "Giphy__Trend";

    }

    /** Parse method response */
    @Override
    public void _re(JSONObject response) throws Exception {
        // A response tagged other than 2760 makes the TrendRe constructor throw.
        re = new TrendRe(response);
    }

    /** Set method response callback */
    @Override
    public void setOnSuccessListener(OnSuccessListener<TrendRe> listener) {
        this.successListener = listener;
    }

    /** Convert class to JSONObject ready for API call */
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        return obj;
    }
}
