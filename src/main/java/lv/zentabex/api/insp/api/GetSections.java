/*
 * Requests the list of section names. It adds its type number 2266 under "_t" to the base JSON and
 * parses the reply into GetSectionsRe, which throws on a reply tagged with another type.
 */
package lv.zentabex.api.insp.api;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.insp.api.struct.GetSectionsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetSections extends ApiMethod<GetSectionsRe> {

    public GetSections() {
        _T = 2266;
        _CL = "Insp\\Api__GetSections";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetSectionsRe(jsonObject);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetSectionsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        return json;
    }
}
