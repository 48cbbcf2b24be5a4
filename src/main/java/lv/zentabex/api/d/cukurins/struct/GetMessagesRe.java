/*
 * Holds a list of Message objects read from a "messages" array and writes them back out as an
 * array. init checks "_t" unless noCheck is set, then appends one Message for each element. toJSON
 * serialises each one with its own toJSON, in list order.
 */
package lv.zentabex.api.d.cukurins.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMessagesRe extends ApiStruct{
    /**
     * Never null: a missing or null "messages" key leaves it empty, and toJSON then writes an
     * empty array.
     */
    public List<Message> messages = new ArrayList<Message>();
    public boolean noCheck = false;

    public GetMessagesRe() {
        this._T = 4234;
        this._CL = "D\\Cukurins__GetMessagesRe";
    }

    public GetMessagesRe(JSONObject jsonObject, boolean noCheck) throws Exception {
        this._T = 4234;
        this._CL = "D\\Cukurins__GetMessagesRe";
        this.noCheck = noCheck;
        init(jsonObject);
    }

    public GetMessagesRe(JSONObject jsonObject) throws Exception {
        this._T = 4234;
        this._CL = "D\\Cukurins__GetMessagesRe";
        init(jsonObject);
    }

    public static GetMessagesRe cast(JSONObject jsonObject) throws Exception {
        return (jsonObject != null && jsonObject.has("_t"))?(jsonObject.optInt("_t") != 4234)?null: new GetMessagesRe(jsonObject): null;
    }

    public void init(JSONObject jsonObject) throws Exception {
        if (jsonObject == null) return;
        // A missing "_t" passes the check; only a different value such as 4232 against 4234
        // throws.
        if (!noCheck && jsonObject.has("_t")&&_T != jsonObject.optInt("_t"))throw new Exception("Undefined type "+_T+"; Check your API SDK version!!!");
       if(jsonObject.has("messages") && !jsonObject.isNull("messages")) {
            JSONArray json_messages = jsonObject.optJSONArray("messages");
            for (int i =0; i < json_messages.length(); i++) {
                             // Any exception from the Message constructor stops the loop, leaving
                             // the elements added so far in the list. Because the list is appended
                             // to rather than replaced, a second init call duplicates its
                             // contents.
                             messages.add(new Message(json_messages.optJSONObject(i)));
            }
        }

    }

    @Override
    public JSONObject toJSON() throws JSONException {
      JSONObject res = super.toJSON();
        res.put("_t", _T);
        JSONArray json_messages = new JSONArray();
        for (Message message : messages) {
            json_messages.put(message.toJSON());
        }
        res.put("messages", json_messages);
        return res;
    }
}
