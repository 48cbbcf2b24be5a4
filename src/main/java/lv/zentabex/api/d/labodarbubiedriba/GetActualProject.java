/*
 * Parameterless request whose toJSON adds the "_t" tag to the parent's object. _re parses the
 * reply into a GetActualProjectRe, the type a success listener receives.
 */
package lv.zentabex.api.d.labodarbubiedriba;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.labodarbubiedriba.struct.GetActualProjectRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetActualProject extends ApiMethod<GetActualProjectRe> {

    public GetActualProject() {
        super();
        this._T = 941;
        _CL = "D\\Labodarbubiedriba__GetActualProject";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re = new GetActualProjectRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetActualProjectRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
