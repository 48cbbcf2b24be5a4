/*
 * Request with no parameters of its own: toJSON adds only the "_t" tag to the parent's output, and
 * _re turns the reply object into a Status stored in re.
 */
package lv.zentabex.api.d.labodarbubiedriba;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONException;
import org.json.JSONObject;

public class AssignMedal extends ApiMethod<Status> {

    public AssignMedal() {
        super();
        this._T = 989;
        _CL = "D\\Labodarbubiedriba__AssignMedal";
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
        return json;
    }
}
