package lv.zentabex.api.d.pudele.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Single message under "_t" code 3521; also nested in Conversation and listed in GetMessagesRe.
 */
public class Message extends ApiStruct
{
	public Integer convId;
	public String date;
	public Integer id;
	public Integer sender;
	public String text;
	public Integer type;
    /**
     * No type check
     */
    public boolean noCheck = false;

    /**
     * Construct new Message object
     */
    public Message()
    {
        _T = 3521;
        _CL = "D\\Pudele__Message";
    }

    /**
     * Construct and init new Message
     * @param data JSONObject to parse
     * @param no_type_check disable type check
     * @throws Exception JSONException or wrong type initiation
     */
    public Message(JSONObject data, boolean no_type_check) throws Exception
    {
        // Set type code
        _T = 3521;
        _CL = "D\\Pudele__Message";
		// The flag is set before init reads it; with it on, a "_t" other than 3521 is accepted.
		noCheck = no_type_check;
        // Init values
        init(data);
    }

    /**
     * Construct and init new Message
     * @param data JSONObject to parse
     * @throws Exception JSONException or wrong type initiation
     */
    public Message(JSONObject data) throws Exception
    {
        // Set type code
        _T = 3521;
        _CL = "D\\Pudele__Message";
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
    static public Message cast(JSONObject data) throws Exception
    {
        // If has _t field
        if (data != null && data.has("_t"))
        {
            // Get type code
            int type = data.optInt("_t");
            // Check if type code is right
            if(type != 3521)
                return null;
            // Return casted api struct
            return new Message(data);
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
        if(data == null)
            return;
        // If we need to check type code
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
           throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // init values
        this.convId = data.optInt("convId");
        // date is kept as the raw string from JSON; an absent or null value leaves the previous
        // one, which is null on a fresh object.
        if(data.has("date") && !data.isNull("date"))
            this.date = data.optString("date", null);
        // id, sender and type become 0 when missing, so 0 is not a reliable sign that a value was
        // sent.
        this.id = data.optInt("id");
        this.sender = data.optInt("sender");
        if(data.has("text") && !data.isNull("text"))
            this.text = data.optString("text", null);
        this.type = data.optInt("type");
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
        data.put("convId", this.convId);

        // Null strings are omitted from the output; after init the int fields are never null and
        // so always appear, as 0 when they were absent on input.
        data.put("date", this.date);

        data.put("id", this.id);

        data.put("sender", this.sender);

        data.put("text", this.text);

        data.put("type", this.type);
        // Return base JSONObject
        return data;
    }
}
