/*
 * Holds the type-5828 reply: init() checks _t, builds a Message from each element of the messages
 * array and reads pgs, and toJSON() writes the same fields back. cast() returns null instead of
 * throwing when _t is missing or differs.
 */
package lv.zentabex.api.d.nenucau.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetInboxRe extends ApiStruct {

    public List<Message> messages = new ArrayList<>();
    public Integer pgs;
    /**
     * Field initializers run before any constructor body, so the one-argument constructor checks
     * _t with noCheck false.
     */
    public boolean noCheck = false;

    public GetInboxRe() {
        _T = 5828;
        _CL = "D\\Nenucau__GetInboxRe";
    }

    public GetInboxRe(JSONObject data, boolean noCheck) throws Exception {
        _T = 5828;
        _CL = "D\\Nenucau__GetInboxRe";
        this.noCheck = noCheck;
        init(data);
    }

    public GetInboxRe(JSONObject data) throws Exception {
        _T = 5828;
        _CL = "D\\Nenucau__GetInboxRe";
        init(data);
    }

    public static GetInboxRe cast(JSONObject data) throws Exception {
        if (data == null || !data.has("_t")) return null;
        if (data.optInt("_t") != 5828) return null;
        return new GetInboxRe(data);
    }

    public void init(JSONObject data) throws Exception {
        if (data == null) return;
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        if (data.has("messages") && !data.isNull("messages")) {
            JSONArray arr = data.optJSONArray("messages");
            // init() appends to messages without clearing it, so calling it again on the same
            // object adds the entries a second time.
            for (int i = 0; i < arr.length(); i++) {
                // The Message constructor throws on an element whose _t differs from 5827, which
                // aborts the whole init().
                messages.add(new Message(arr.optJSONObject(i)));
            }
        }
        // A missing pgs becomes 0.
        pgs = data.optInt("pgs");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject data = super.toJSON();
        data.put("_t", _T);
        JSONArray array = new JSONArray();
        for (Message item : messages) {
            array.put(item.toJSON());
        }
        data.put("messages", array);
        data.put("pgs", pgs);
        return data;
    }
}
