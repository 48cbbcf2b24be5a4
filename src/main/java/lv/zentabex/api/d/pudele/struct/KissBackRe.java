package lv.zentabex.api.d.pudele.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Reply struct under "_t" code 3540 holding a Conversation and a User.
 */
public class KissBackRe extends ApiStruct
{
	public Boolean canReveal;
	public Conversation conversation;
	public User user;
    /**
     * No type check
     */
    public boolean noCheck = false;

    /**
     * Construct new KissBackRe object
     */
    public KissBackRe()
    {
        _T = 3540;
        _CL = "D\\Pudele__KissBackRe";
    }

    /**
     * Construct and init new KissBackRe
     * @param data JSONObject to parse
     * @param no_type_check disable type check
     * @throws Exception JSONException or wrong type initiation
     */
    public KissBackRe(JSONObject data, boolean no_type_check) throws Exception
    {
        // Set type code
        _T = 3540;
        _CL = "D\\Pudele__KissBackRe";
		noCheck = no_type_check;
        // Init values
        init(data);
    }

    /**
     * Construct and init new KissBackRe
     * @param data JSONObject to parse
     * @throws Exception JSONException or wrong type initiation
     */
    public KissBackRe(JSONObject data) throws Exception
    {
        // Set type code
        _T = 3540;
        _CL = "D\\Pudele__KissBackRe";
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
    static public KissBackRe cast(JSONObject data) throws Exception
    {
        // If has _t field
        if (data != null && data.has("_t"))
        {
            // Get type code
            int type = data.optInt("_t");
            // Check if type code is right
            if(type != 3540)
                return null;
            // Return casted api struct
            return new KissBackRe(data);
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
        // A null object is ignored, leaving the fields unchanged.
        if(data == null)
            return;
        // If we need to check type code
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
           throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // init values
        this.canReveal = data.isNull("canReveal")? null: data.optBoolean("canReveal");
        // The nested Conversation is always built with type checking on, so a "_t" other than 3522
        // inside it throws out of this init even when noCheck is set here.
        if(data.has("conversation") && !data.isNull("conversation"))
            this.conversation = new Conversation(data.optJSONObject("conversation"));
        // A missing or null "user" leaves the field as it was, which is null on a fresh object.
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
        data.put("canReveal", this.canReveal);

        // A null conversation or user is dropped from the output rather than written as JSON null,
        // since put with null removes the key.
        if(this.conversation == null)
            data.put("conversation", this.conversation);
        else
            data.put("conversation", this.conversation.toJSON());

        if(this.user == null)
            data.put("user", this.user);
        else
            data.put("user", this.user.toJSON());
        // Return base JSONObject
        return data;
    }
}
