/*
 * Encodes a call with two integers, id and section, and parses the reply into GetItemsRe. toJSON
 * adds "_t", id and section to the parent's JSON. _re constructs GetItemsRe from the reply JSON.
 */
package lv.zentabex.api.quiz;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.quiz.struct.GetItemsRe;

import org.json.JSONException;
import org.json.JSONObject;

public class GetItems  extends ApiMethod<GetItemsRe> {
    /*
     * ATTRIBUTES
     */
    public Integer id;
    public Integer section;

    /*
     * CONSTRUCTORS
     */
    public GetItems() {
        _T = 1773;
        _CL = "Quiz__GetItems";
    }

    /*
     * MANDATORY METHODS
     */
    @Override
    public void _re(JSONObject json) throws Exception {
        re = new GetItemsRe(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<GetItemsRe> successListener) {
        // Only stores the listener.
        this.successListener = successListener;
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        // Neither field is annotated nullable, yet a null in either is still accepted here and
        // removed from the output by put.
        json.put("id", id);
        json.put("section", section);
        return json;
    }
}
