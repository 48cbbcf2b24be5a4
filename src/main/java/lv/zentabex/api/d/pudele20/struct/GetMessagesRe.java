/*
 * Holds a list of Message objects read from JSON with type code 4897, and serialises the list back
 * in toJSON. Elements keep their array order in both directions.
 */
package lv.zentabex.api.d.pudele20.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMessagesRe extends ApiStruct {

    /**
     * Stays an empty list when "messages" is absent or JSON null. init only appends, so calling it
     * twice duplicates the entries.
     */
    public List<Message> messages = new ArrayList<>();

    public boolean noCheck = false;

    public GetMessagesRe() {
        _T = 4897;
        _CL = "D\\Pudele20__GetMessagesRe";
    }

    public GetMessagesRe(JSONObject json, boolean noCheck) throws Exception {
        _T = 4897;
        _CL = "D\\Pudele20__GetMessagesRe";
        this.noCheck = noCheck;
        this.init(json);
    }

    public GetMessagesRe(JSONObject json) throws Exception {
        _T = 4897;
        _CL = "D\\Pudele20__GetMessagesRe";
        this.init(json);
    }

    static public GetMessagesRe cast(JSONObject json) throws Exception {
        GetMessagesRe ret = null;

        if(json != null && json.has("_t")) {
            if(json.optInt("_t") == 4897) {
                ret = new GetMessagesRe(json);
            }
            else {
                return null;
            }
        }

        return ret;
    }

    public void init(JSONObject json) throws Exception {
        if (json == null) {
            return;
        }

        if(!noCheck) {
            if(json.has("_t") && json.optInt("_t") != _T)
                throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }

        if(json.has("messages") && !json.isNull("messages")) {
            JSONArray ja = json.optJSONArray("messages");
            JSONObject jo;

            // A non-object element becomes Message(null). That Message's init returns early,
            // leaving every field null.
            for (int i=0; i<ja.length(); i++) {
                jo = ja.optJSONObject(i);
                messages.add(new Message(jo));
            }
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject ret = super.toJSON();

        ret.put("_t", _T);
        JSONArray jaMessages = new JSONArray();

        for (Message item : messages) {
            jaMessages.put(item.toJSON());
        }

        // Always present in the output, as an empty array when there are no messages.
        ret.put("messages", jaMessages);

        return ret;
    }
}
