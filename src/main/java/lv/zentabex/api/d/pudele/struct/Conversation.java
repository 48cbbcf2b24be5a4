package lv.zentabex.api.d.pudele.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Parsed from and written back to JSON under the "_t" code 3522. A round trip is not exact: an
 * absent "id" comes back as 0, and null members are left out.
 */
public class Conversation extends ApiStruct
{
    public Integer id;
	@Nullable
	public Message lastMessage;
	@Nullable
	public Integer messageCount;
	public Boolean unread;
	public User user;
    /**
     * No type check
     */
    public boolean noCheck = false;

    /**
     * Construct new Conversation object
     */
    public Conversation()
    {
        _T = 3522;
        _CL = "D\\Pudele__Conversation";
    }

    /**
     * Construct and init new Conversation
     * @param data JSONObject to parse
     * @param no_type_check disable type check
     * @throws Exception JSONException or wrong type initiation
     */
    public Conversation(JSONObject data, boolean no_type_check) throws Exception
    {
        // Set type code
        _T = 3522;
        _CL = "D\\Pudele__Conversation";
		// Must be set before init runs, since init reads it to decide whether to check "_t".
		noCheck = no_type_check;
        // Init values
        init(data);
    }

    /**
     * Construct and init new Conversation
     * @param data JSONObject to parse
     * @throws Exception JSONException or wrong type initiation
     */
    public Conversation(JSONObject data) throws Exception
    {
        // Set type code
        _T = 3522;
        _CL = "D\\Pudele__Conversation";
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
    static public Conversation cast(JSONObject data) throws Exception
    {
        // If has _t field
        if (data != null && data.has("_t"))
        {
            // Get type code
            int type = data.optInt("_t");
            // Check if type code is right
            if(type != 3522)
                return null;
            // Return casted api struct
            return new Conversation(data);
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
        this.id = data.optInt("id");
        // Built with the one-argument Message constructor, so the nested message is always
        // type-checked even when this object has noCheck set. An absent or null value keeps any
        // earlier lastMessage.
        if(data.has("lastMessage") && !data.isNull("lastMessage"))
            this.lastMessage = new Message(data.optJSONObject("lastMessage"));
        // isNull is true for both a missing key and JSON null, so either leaves messageCount null;
        // a value that cannot be read as a number gives 0.
        this.messageCount = data.isNull("messageCount")? null: data.optInt("messageCount");
        this.unread = data.isNull("unread")? null: data.optBoolean("unread");
        if(data.has("user") && !data.isNull("user"))
            this.user = new User(data.optJSONObject("user"));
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
        data.put("id", this.id);

        // Putting null removes the key, so a missing message is omitted rather than written as
        // JSON null.
        if(this.lastMessage == null)
            data.put("lastMessage", this.lastMessage);
        else
            data.put("lastMessage", this.lastMessage.toJSON());

        data.put("messageCount", this.messageCount);

        data.put("unread", this.unread);

        if(this.user == null)
            data.put("user", this.user);
        else
            data.put("user", this.user.toJSON());
        // Return base JSONObject
        return data;
    }
}
