/*
 * Request of type 4504 with no parameters beyond "_t". _re reads the JSON object it is given into
 * a GetVainagsRe stored in re.
 */
package lv.zentabex.api.d.vainags;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.vainags.struct.GetVainagsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetVainags extends ApiMethod<GetVainagsRe> {


    public GetVainags(){
        _T = 4504;
        _CL = "D\\Vainags__GetVainags";
    }

    @Override
    public void _re(JSONObject jsonObject) throws Exception {
        re = new GetVainagsRe(jsonObject);
    }

    /**
     * The listener is stored as is; its type matches the GetVainagsRe that _re produces.
     */
    @Override
    public void setOnSuccessListener(OnSuccessListener<GetVainagsRe> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject = super.toJSON();

        jsonObject.put("_t", _T);

        return jsonObject;

    }
}
