/*
 * Sends a section name and reads the reply as an OpenSectionRe with the footer, subscribed and
 * tries values and an optional nested Item under myPoem.
 */
package lv.zentabex.api.d.dzejanosirds2019;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2019.struct.OpenSectionRe;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Dzejanosirds2019\OpenSection
 * request
 */
public class OpenSection extends ApiMethod<OpenSectionRe> {
    public String section;

    public OpenSection() {
        _T = 4719;
        _CL = "D\\Dzejanosirds2019__OpenSection";
    }

    @Override
    public void _re(JSONObject response) throws Exception {
        // OpenSectionRe's one-argument constructor checks the reply "_t" against 4720, and a
        // nested myPoem tagged other than 4681 throws too.
        re = new OpenSectionRe(response);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<OpenSectionRe> sl) {
        this.successListener = sl;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();
        ret.put("_t", _T);
        // A null section is removed by put, so the request then carries no "section" key.
        ret.put("section",section);
        return ret;
    }
}
