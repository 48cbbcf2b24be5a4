/*
 * Request naming a section to open; toJSON adds "_t" and section to the superclass's object, and
 * _re turns the reply into an OpenSectionRe.
 */
package lv.zentabex.api.d.dzejanosirds;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds.struct.OpenSectionRe;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenSection extends ApiMethod<OpenSectionRe> {
    public String section;

    public OpenSection() {
        _T = 2334;
        _CL = "D\\Dzejanosirds__OpenSection";
    }

    @Override
    public void _re(JSONObject data) throws Exception
    {
        this.re = new OpenSectionRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<OpenSectionRe> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject o = super.toJSON();
        o.put("_t", this._T);
        // An unset section is null, which makes put remove the key, so the request then carries no
        // section at all.
        o.put("section", this.section);
        return o;
    }
}
