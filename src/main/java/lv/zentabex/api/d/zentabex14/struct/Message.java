/*
 * One message with its sender and text, read from and written to JSON. init checks _t unless
 * noCheck is set, reads sender through User.cast and text as a string, and leaves either null when
 * its key is missing or JSON null. toJSON writes the sender as a nested object. cast returns null
 * when the input is null, lacks _t, or has another _t.
 */
package lv.zentabex.api.d.zentabex14.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Message extends ApiStruct {
    
    public boolean noCheck = false;
    
    public User sender;
    
    public String text;
    
    public Message() {
        _T = 4315;
        _CL = "D\\Zentabex14__Message";
    }
    
    public Message(JSONObject data, boolean noCheck) throws Exception {
        _T = 4315;
        _CL = "D\\Zentabex14__Message";
        // Assigned before init so a caller can turn the _t check off.
        this.noCheck = noCheck;
        init(data);
    }
    
    public Message(JSONObject data) throws Exception {
        _T = 4315;
        _CL = "D\\Zentabex14__Message";
        init(data);
    }
    
    public static Message cast(JSONObject data) throws Exception {
        Message obj = null;
        if (data != null && data.has("_t")) {
            if (data.optInt("_t") != 4315) {
                return null;
            }
            obj = new Message(data);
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
        
        if (data.has("sender") && !data.isNull("sender")) {
            sender = User.cast(data.optJSONObject("sender"));
        }
        
        if (data.has("text") && !data.isNull("text")) {
            text = data.optString("text", null);
        }
    }
    
    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t", _T);
        User cls = sender;
        // A null sender, like a null text, leaves its key out of the result because put with a
        // null value removes the key.
        obj.put("sender", (cls == null ? null : cls.toJSON()));
        obj.put("text", text);
        return obj;
    }
}
