/*
 * Sends a section name and decodes the reply through _re into an OpenSectionRe. That reply carries
 * footer and subscribed flags, a tries count and an optional nested Item.
 */
package lv.zentabex.api.d.dzejanosirds2018;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.dzejanosirds2018.struct.OpenSectionRe;

import org.json.JSONException;
import org.json.JSONObject;

public class OpenSection extends ApiMethod<OpenSectionRe>
{
    public String section;

    public OpenSection()
    {
        _T = 4137;
        _CL = "D\\Dzejanosirds2018__OpenSection";
    }

    @Override
    public void _re(JSONObject data) throws Exception {
        re = new OpenSectionRe(data);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<OpenSectionRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException
    {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // A null section is left out of the request, since put with a null value removes the key.
        json.put("section", this.section);
        return json;
    }
}
