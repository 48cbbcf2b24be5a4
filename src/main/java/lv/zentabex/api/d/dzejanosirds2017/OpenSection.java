/*
 * Builds a remote call that sends one section string: toJSON adds it and the type code to the base
 * body, and _re parses the reply into an OpenSectionRe kept in re.
 */
package lv.zentabex.api.d.dzejanosirds2017;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2017.struct.OpenSectionRe;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenSection extends ApiMethod<OpenSectionRe> {
    public String section;

    public OpenSection() {
        super();
        _T = 3568;
        _CL = "D\\Dzejanosirds2017__OpenSection";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        re = new OpenSectionRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<OpenSectionRe> listener) {
        successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // section has no null check; a null value drops the key instead of sending it.
        json.put("section", section);
        return json;
    }
}
