/*
 * Sends a section number with the "_t" code and parses the reply into a Targets object in re.
 * SetTargets fills the same Targets type from its own reply.
 */
package lv.zentabex.api.d.numerologs;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.numerologs.struct.Targets;

import org.json.JSONException;
import org.json.JSONObject;

public class GetTargets extends ApiMethod<Targets> {

    /**
     * The value is read when toJSON runs; if it is still null, put drops "section" from the
     * request.
     */
    public Integer section;

    public GetTargets() {
        _T = 2313;
        _CL = "D\\Numerologs__GetTargets";
    }

    @Override
    public void _re(JSONObject jsonResponse) throws Exception {
        re = new Targets(jsonResponse);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Targets> listener) {
        successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        json.put("section", section);
        return json;
    }
}
