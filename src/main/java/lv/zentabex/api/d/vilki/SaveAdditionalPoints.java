/*
 * Request that sends four integer values named cow, disperse, jackpot and penalty, plus a team ID,
 * and reads the reply as a Status. toJSON adds each value under its field's name.
 */
package lv.zentabex.api.d.vilki;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class SaveAdditionalPoints extends ApiMethod<Status> {
    public Integer cow; 
    public Integer disperse; 
    public Integer jackpot; 
    public Integer penalty; 
    /**
     * Team ID
     */
    public Integer tid; 

    public SaveAdditionalPoints() {
        _T = 3293;
        _CL = "D\\Vilki__SaveAdditionalPoints";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new Status(json); 
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);

        // Each of the five values is an Integer, and any left null is omitted rather than sent as
        // null or 0, since JSONObject.put removes the key. For example, setting only tid and
        // penalty gives a request with just those two keys beyond the base fields and "_t".
        json.put("cow",cow);
        json.put("disperse",disperse);
        json.put("jackpot",jackpot);
        json.put("penalty",penalty);
        json.put("tid",tid);
        return json;
    }
}
