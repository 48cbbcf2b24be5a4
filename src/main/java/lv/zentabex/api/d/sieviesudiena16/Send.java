/*
 * Send issues type number 1492 with a cardId, a text and a list of integer recipient ids. toJSON
 * copies the scalars and converts the list into a JSON array, and _re parses the reply into a
 * Status held in re for the typed success listener.
 */
package lv.zentabex.api.d.sieviesudiena16;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiMethod;
import lv.zentabex.api.OnSuccessListener;
import lv.zentabex.api.base.struct.Status;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Send extends ApiMethod<Status> {


    public Integer cardId;


    public String text;


    /**
     * The list starts empty and is never null unless replaced, so toJSON can iterate it directly.
     */
    public List<Integer> to = new ArrayList<Integer>();

    public Send() {
        super();
        _T = 1492;
        _CL = "D\\Sieviesudiena16__Send";
    }

    @Override
    public void _re(JSONObject json) throws Exception {
        re = new Status(json);
    }

    @Override
    public void setOnSuccessListener(OnSuccessListener<Status> listener) {
        this.successListener = listener;
    }


    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();
        json.put("_t", _T);


        json.put("cardId", cardId);


        json.put("text", text);


        // Ids are copied in list order: to = [4, 9] gives "to":[4,9], and an empty list still
        // sends "to":[].
        JSONArray jarr = new JSONArray();
        for (Integer value : to) {
            jarr.put(value);
        }
        json.put("to", jarr);

        return json;
    }
}
