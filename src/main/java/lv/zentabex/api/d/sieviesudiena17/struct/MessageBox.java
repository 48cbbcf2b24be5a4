/*
 * Decodes a page of messages plus a page count, and encodes it again. init accepts "cards" either
 * as an object keyed by numeric strings or as an array indexed from 0, turning each entry into a
 * Message that runs its own tag check. pgs falls back to 0 when absent, and toJSON always emits
 * the object form.
 */
package lv.zentabex.api.d.sieviesudiena17.struct;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Structure: d\Sieviesudiena17\MessageBox
 */
public class MessageBox extends ApiStruct {

    public boolean noCheck = false;
    public Map<Integer, Message> cards = new HashMap<>();
    public Integer pgs;

    public MessageBox() {
        _T = 2846;
        _CL = "D\\Sieviesudiena17__MessageBox";
    }

    public MessageBox(JSONObject parentData, boolean noCheck) throws Exception {
        _T = 2846;
        _CL = "D\\Sieviesudiena17__MessageBox";

        this.noCheck = noCheck;

        init(parentData);
    }

    public MessageBox(JSONObject parentData) throws Exception {
        _T = 2846;
        _CL = "D\\Sieviesudiena17__MessageBox";
        init(parentData);
    }

    public static MessageBox cast(JSONObject parentData) throws Exception {
        MessageBox data = null;

        if ((parentData != null) && (parentData.has("_t"))) {
            if (parentData.optInt("_t") != 2846)
                return null;

            data = new MessageBox(parentData);
        }

        return data;
    }

    public void init(JSONObject parentData) throws Exception {
        // Returning early on null leaves cards empty and pgs null, whereas an empty object gives
        // an empty map and pgs set to 0.
        if (parentData == null) return;
        //Validate the type

        if (!noCheck && parentData.has("_t") && parentData.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");

        if (parentData.has("cards") && !parentData.isNull("cards")) {

            Object jsonObject = parentData.opt("cards");

            if (jsonObject instanceof JSONObject) {
                JSONObject arrayObject = (JSONObject) jsonObject;
                Iterator<String> it1 = arrayObject.keys();
                String key;
                while (it1.hasNext()) {
                    key = it1.next();
                    // A non-numeric key aborts decoding with NumberFormatException; keys within
                    // one JSON object are unique, so each message gets its own slot.
                    cards.put(Integer.parseInt(key),
                            new Message(arrayObject.optJSONObject(key)));
                }
            } else if (jsonObject instanceof JSONArray) {
                JSONArray arrayObject = (JSONArray) jsonObject;
                for (int k1 = 0; k1 < arrayObject.length(); k1++) {
                    // Positions become keys: an array of three messages yields keys 0, 1 and 2.
                    cards.put(k1, new Message(arrayObject.optJSONObject(k1)));
                }
            }
        }

        pgs = parentData.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject parentData = super.toJSON();
        parentData.put("_t", _T);

        JSONObject jsonObject = new JSONObject();
        for (Map.Entry<Integer, Message> entry : cards.entrySet()) {
            // Keys are written as decimal strings, so when init reads the output back it always
            // takes the object branch.
            jsonObject.put(entry.getKey().toString(), entry.getValue().toJSON());
        }
        parentData.put("cards", jsonObject);

        parentData.put("pgs", pgs);

        return parentData;
    }
}
