/*
 * Describes one API call that sends a page number pg and a section string and parses the reply
 * into a GetPicsRe through _re.
 */
package lv.zentabex.api.special.vasarasatminas;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.vasarasatminas.struct.GetPicsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetPics extends ApiMethod<GetPicsRe> {

    /**
     * Either parameter left null is omitted from the body, since org.json's put removes a key
     * given a null value.
     */
    public Integer pg;

    public String section;

    public GetPics() {
        _T          = 3921;
        _CL = "Special\\Vasarasatminas__GetPics";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        this.re =  new GetPicsRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetPicsRe> successListener) {
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject val = super.toJSON();

        val.put("_t",          _T);
        val.put("pg", pg);
        val.put("section", section);
        return val;
    }
}
