/*
 * Requests one page of the forest list, sized by count and chosen by pg, and _re parses the reply
 * into a Forest holding a list of ForestCreature entries.
 */
package lv.zentabex.api.d.rotajumi;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.d.rotajumi.struct.Forest;

import org.json.JSONException;
import org.json.JSONObject;

public class GetForest extends ApiMethod<Forest> {

    /**
     * Items count for page
     */
    public Integer count;

    /**
     * Page number
     */
    public Integer pg;

    public GetForest(){
        _T = 4810;
        _CL = "D\\Rotajumi__GetForest";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Forest(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Forest> listener) {
        this.successListener = listener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // An unset count or pg is dropped from the JSON rather than sent as null or zero, as
        // org.json removes keys put with null.
        json.put("count", count);
        json.put("pg", pg);
        return json;
    }
}
