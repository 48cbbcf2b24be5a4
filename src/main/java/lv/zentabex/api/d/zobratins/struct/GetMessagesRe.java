/*
 * Wraps a list of Message objects read from the "messages" array of a JSON object and written back
 * to one. The constructors and cast all go through init, which checks "_t" and builds each Message
 * with its own checking constructor.
 */
package lv.zentabex.api.d.zobratins.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMessagesRe extends ApiStruct {
    public List<Message> messages;
    /**
     * When true, init skips only this wrapper's "_t" comparison; each Message still checks its
     * own.
     */
    public boolean noCheck = false;

    public GetMessagesRe(){
        // The list exists from construction, so toJSON can iterate it even when no "messages" key
        // was parsed.
        messages = new ArrayList<Message>();
        _T = 2766;
        _CL = "D\\Zobratins__GetMessagesRe";
    }

    public GetMessagesRe(JSONObject json, boolean noCheck) throws Exception{
        messages = new ArrayList<Message>();
        _T = 2766;
        _CL = "D\\Zobratins__GetMessagesRe";
        this.noCheck = noCheck;
        init(json);
    }
    public GetMessagesRe(JSONObject json) throws Exception{
        messages = new ArrayList<Message>();
        _T = 2766;
        _CL = "D\\Zobratins__GetMessagesRe";
        init(json);
    }

    /**
     * Returns null unless "_t" is present and equals 2766; no Exception comes from the type test
     * itself.
     */
    public static GetMessagesRe cast(JSONObject json) throws Exception{
        GetMessagesRe obj = null;
        if(json != null && json.has("_t")){
            int type = json.optInt("_t");
            if(type != 2766){
                obj = null;
            } else {
                obj = new GetMessagesRe(json);
            }
        }
        return obj;
    }
    public void init(JSONObject json) throws Exception{
        if(json == null) return;
        if(!noCheck && json.has("_t") && json.optInt("_t") != _T) throw(new Exception("Undefined type " + _T + "; Check your API SDK version!!!"));
        // A missing or null "messages" key leaves the list as it was, which is empty for a new
        // object.
        if(json.has("messages") && !json.isNull("messages")){
            JSONArray tmp = json.optJSONArray("messages");
            // Elements are appended in array order. A second init call adds to the existing
            // entries instead of replacing them.
            for(int i=0; i < tmp.length();i++) { messages.add(new Message(tmp.optJSONObject(i)));};
        }
    }
    @Override
    public JSONObject toJSON() throws JSONException{
        JSONObject json = super.toJSON();
        json.put("_t", _T);
        JSONArray tmp = new JSONArray();
        for(Message v : messages){tmp.put(v.toJSON());}
        // An empty list is written as an empty array, never left out.
        json.put("messages", tmp);
        return json;
    }
}
