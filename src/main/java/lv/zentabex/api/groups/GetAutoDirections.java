/*
 * Sends a group id under type code 1879 and parses the reply into a GetAutoDirectionsRe stored in
 * re. Besides _t, only gid is added to the base object. toJSON needs _T to be set already, which
 * holds because the constructor assigns it.
 */
package lv.zentabex.api.groups;

import lv.zentabex.api.OnSuccessListener;

import org.json.JSONException;
import org.json.JSONObject;

public class GetAutoDirections extends lv.zentabex.api.ApiMethod<lv.zentabex.api.groups.struct.GetAutoDirectionsRe> {
    /**
     * Group unique identifier
     **/
    public Integer gid;

    public GetAutoDirections() {
        this._T = 1879;
        this._CL = "Groups__GetAutoDirections";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new lv.zentabex.api.groups.struct.GetAutoDirectionsRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<lv.zentabex.api.groups.struct.GetAutoDirectionsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", this._T);
        data.put("gid", this.gid);
        return data;
    }

}
