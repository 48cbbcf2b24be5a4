/*
 * Parsed reply of the messages request: a total count, a page count pgs and a list of Message
 * objects built from each array item. init applies a _t check, skipped when noCheck is true, and
 * toJSON writes the fields back with each message serialized in list order. cast returns null
 * rather than throwing when _t is absent or different.
 */
package lv.zentabex.api.d.zentabex14.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GetMessagesRe extends ApiStruct {
    
    public boolean noCheck = false;
    
    public Integer count;
    
    public List<Message> messages = new ArrayList<>();
    
    public Integer pgs;
    
    public GetMessagesRe() {
        _T = 4316;
        _CL = "D\\Zentabex14__GetMessagesRe";
    }
    
    public GetMessagesRe(JSONObject data, boolean noCheck) throws Exception {
        _T = 4316;
        _CL = "D\\Zentabex14__GetMessagesRe";
        // Set ahead of init so the type check sees it.
        this.noCheck = noCheck;
        init(data);
    }
    
    public GetMessagesRe(JSONObject data) throws Exception {
        _T = 4316;
        _CL = "D\\Zentabex14__GetMessagesRe";
        init(data);
    }
    
    public static GetMessagesRe cast(JSONObject data) throws Exception {
        GetMessagesRe obj = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 4316) {
                return null;
            }
            obj = new GetMessagesRe(data);
        }
        return obj;
    }
    
    public void init(JSONObject data) throws Exception {
        if (data == null) {
            return;
        }
        if (!noCheck && data.has("_t") && data.optInt("_t") != _T) {
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        }
        
        count = data.optInt("count");
        if (data.has("messages") && !data.isNull("messages")) {
            JSONArray jarr = data.optJSONArray("messages");
            for (int i = 0; i < jarr.length(); i++) {
                    // The constructor is used instead of Message.cast, so items without _t still
                    // become objects; a non-object item gives a Message with all fields null, and
                    // an item with another _t throws and aborts the whole parse.
                    messages.add(new Message(jarr.optJSONObject(i)));
            }
        }
        
        // optInt stores 0 for a missing or non-numeric pgs.
        pgs = data.optInt("pgs");
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        obj.put("count", count);
        {
            JSONArray jarr = new JSONArray();
            for (Message cls : messages) {
                jarr.put(cls.toJSON());
            }
            obj.put("messages", jarr);
        }
        obj.put("pgs", pgs);
        return obj;
    }
}
