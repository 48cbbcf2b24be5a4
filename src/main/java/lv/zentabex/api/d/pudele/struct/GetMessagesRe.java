package lv.zentabex.api.d.pudele.struct;

import java.util.ArrayList;
import java.util.List;

import lv.zentabex.api.ApiStruct;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

/**
 * Message list under "_t" code 3532.
 */
public class GetMessagesRe extends ApiStruct
{
	public List<Message> messages = new ArrayList<>();
    /**
     * No type check
     */
    public boolean noCheck = false;

    /**
     * Construct new GetMessagesRe object
     */
    public GetMessagesRe()
    {
        _T = 3532;
        _CL = "D\\Pudele__GetMessagesRe";
    }

    /**
     * Construct and init new GetMessagesRe
     * @param data JSONObject to parse
     * @param no_type_check disable type check
     * @throws Exception JSONException or wrong type initiation
     */
    public GetMessagesRe(JSONObject data, boolean no_type_check) throws Exception
    {
        // Set type code
        _T = 3532;
        _CL = "D\\Pudele__GetMessagesRe";
		// Assigned before init so the flag takes effect for this object only.
		noCheck = no_type_check;
        // Init values
        init(data);
    }

    /**
     * Construct and init new GetMessagesRe
     * @param data JSONObject to parse
     * @throws Exception JSONException or wrong type initiation
     */
    public GetMessagesRe(JSONObject data) throws Exception
    {
        // Set type code
        _T = 3532;
        _CL = "D\\Pudele__GetMessagesRe";
        // Init values
        init(data);
    }
    /**
     * Cast struct from JSONObject
     *
     * @param data JSONObject
     * @return Casted struct
     * @throws Exception JSON or TypeCode error
     */
    static public GetMessagesRe cast(JSONObject data) throws Exception
    {
        // If has _t field
        if (data != null && data.has("_t"))
        {
            // Get type code
            int type = data.optInt("_t");
            // Check if type code is right
            if(type != 3532)
                return null;
            // Return casted api struct
            return new GetMessagesRe(data);
        }
        return null;
    }

    /**
     * Init values from JSONObject
     *
     * @param data JSONObject to parse
     * @throws Exception JSON or TypeCode error
     */
    public void init(JSONObject data) throws Exception
    {
        // A null argument returns early without error, so the list keeps whatever it held.
        if(data == null)
            return;
        // If we need to check type code
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
           throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // init values
        if(data.has("messages") && !data.isNull("messages"))
        {
            JSONArray val;
            // Elements go through new Message, which checks each one's "_t" against 3521 and
            // throws on a mismatch.
            val = data.optJSONArray("messages");
            // Elements without "_t" are accepted as messages; non-object elements become Message
            // objects with all fields null.
            for(int i = 0; i < val.length(); i++)
                this.messages.add(new Message(val.optJSONObject(i)));
        }
    }

    /**
     * Convert struct to JSONObject
     *
     * @return JSONObject
     * @throws JSONException JSON exception
     */
    @Override
    public JSONObject toJSON() throws JSONException
    {
		// Init object
        JSONObject data = super.toJSON();
        data.put("_t", _T);
		// Convert values to JSONObject
        JSONArray messagesList = new JSONArray();
		for(Message val : this.messages)
            messagesList.put(val.toJSON());
		// Written even when empty, so the output always carries "messages".
		data.put("messages", messagesList);
        // Return base JSONObject
        return data;
    }
}
