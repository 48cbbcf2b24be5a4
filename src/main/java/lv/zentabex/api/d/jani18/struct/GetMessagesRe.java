/*
 * Parses a response tagged 3863 whose only payload is a "messages" array. Each element becomes a
 * Message through its constructor, and toJSON writes them back in the same order. The tag check,
 * the null handling and the lenient cast follow the same pattern as the sibling response types.
 */
package lv.zentabex.api.d.jani18.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMessagesRe extends ApiStruct {

    public boolean noCheck = false;
    public List<Message> messages = new ArrayList<Message>();

    public GetMessagesRe() {
        super();
        _T = 3863;
        _CL = "D\\Jani18__GetMessagesRe";
    }

    /**
     * nocheck covers only this object's own "_t". The Message elements are still built with the
     * one-argument constructor and keep their tag check.
     */
    public GetMessagesRe(JSONObject jsonObject, boolean nocheck) throws Exception {
        super();
        _T = 3863;
        _CL = "D\\Jani18__GetMessagesRe";
        noCheck = nocheck;
        this.init(jsonObject);
    }

    public GetMessagesRe(JSONObject jsonObject) throws Exception {
        super();
        _T = 3863;
        _CL = "D\\Jani18__GetMessagesRe";
        this.init(jsonObject);
    }

    public static GetMessagesRe cast(JSONObject jsonObject) throws Exception {
        GetMessagesRe ret = null;
        if (jsonObject != null && jsonObject.has("_t")) {
            if (jsonObject.optInt("_t")==3863) {
                ret = new GetMessagesRe(jsonObject);
            }
        }
        return ret;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject != null) {
            if (!noCheck && jsonObject.has("_t") && jsonObject.optInt("_t") != _T) {
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
            }
            // When "messages" is missing or JSON null, the list is left as it was, which is empty
            // for a new instance.
            if (jsonObject.has("messages") && !jsonObject.isNull("messages")) {
                JSONArray jsonArray = jsonObject.optJSONArray("messages");
                for (int i=0; i<jsonArray.length(); i++) {
                    // For example, [{"_t":3874,"id":5}, 7] gives two entries: one with id 5, and
                    // one with all fields null because 7 is not an object.
                    messages.add(new Message(jsonArray.optJSONObject(i)));
                }
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject jsonObject =  super.toJSON();
        jsonObject.put("_t", _T);
        JSONArray jsonArray = new JSONArray();
        for (Message item : messages) {
            jsonArray.put(item.toJSON());
        }
        jsonObject.put("messages", jsonArray);
        return jsonObject;
    }
}
