/*
 * Fetches the current VilnisInfo state with a request that adds only transaction type 3810 to the
 * base JSON. AnswerVilnis returns the same VilnisInfo type after answers are submitted.
 */
package lv.zentabex.api.special.konkurss;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.special.konkurss.struct.VilnisInfo;

import org.json.JSONException;
import org.json.JSONObject;

/*
  GetVilnisInfo
 */
public class GetVilnisInfo extends ApiMethod<VilnisInfo>{

    public GetVilnisInfo()
    {
        _T = 3810;
        _CL = "Special\\Konkurss__GetVilnisInfo";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        // The full reply object goes to the VilnisInfo constructor, so anything it throws
        // propagates out of _re.
        re = new VilnisInfo(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<VilnisInfo> onSuccessListener) {
        this.successListener = onSuccessListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T); //required, transaction type

        return json;
    }
}
