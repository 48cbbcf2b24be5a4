package lv.zentabex.api.d.pudele.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Counter values read from and written to JSON under the "_t" code 3497. Integer fields read with
 * optInt are never null after init; only the fields read through isNull can be.
 */
public class Counters extends ApiStruct
{
    public Integer avatar;
    public Integer badge;
    public Integer badgeNew;
    public Boolean closed;
    public Integer closedTime;
	@Nullable
	public Integer conversations;
	@Nullable
	public Boolean conversationsNew;
    public Boolean intro;
    public Boolean isPaid;
    public String nick;
    public Integer revealId;
    public String rtKey;
    public Boolean unsubscribed;
    /**
     * No type check
     */
    public boolean noCheck = false;

    /**
     * Construct new Counters object
     */
    public Counters()
    {
        _T = 3497;
        _CL = "D\\Pudele__Counters";
    }

    /**
     * Construct and init new Counters
     * @param data JSONObject to parse
     * @param no_type_check disable type check
     * @throws Exception JSONException or wrong type initiation
     */
    public Counters(JSONObject data, boolean no_type_check) throws Exception
    {
        // Set type code
        _T = 3497;
        _CL = "D\\Pudele__Counters";
		// Assigned before init; the one-argument constructor keeps the default false.
		noCheck = no_type_check;
        // Init values
        init(data);
    }

    /**
     * Construct and init new Counters
     * @param data JSONObject to parse
     * @throws Exception JSONException or wrong type initiation
     */
    public Counters(JSONObject data) throws Exception
    {
        // Set type code
        _T = 3497;
        _CL = "D\\Pudele__Counters";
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
    static public Counters cast(JSONObject data) throws Exception
    {
        // If has _t field
        if (data != null && data.has("_t"))
        {
            // Get type code
            int type = data.optInt("_t");
            // Check if type code is right
            if(type != 3497)
                return null;
            // Return casted api struct
            return new Counters(data);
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
        // A null object leaves every field untouched and raises no error.
        if(data == null)
            return;
        // If we need to check type code
        if(!noCheck && data.has("_t") && data.optInt("_t") != _T)
           throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        // init values
        this.avatar = data.optInt("avatar");
        // optInt turns a missing or null count into 0, so 0 here cannot tell "none" from "not
        // sent".
        this.badge = data.optInt("badge");
        this.badgeNew = data.optInt("badgeNew");
        this.closed = data.isNull("closed")? null: data.optBoolean("closed");
        // closedTime is read the same way, so an absent time is stored as 0, not null, even when
        // closed is null.
        this.closedTime = data.optInt("closedTime");
        this.conversations = data.isNull("conversations")? null: data.optInt("conversations");
        this.conversationsNew = data.isNull("conversationsNew")? null: data.optBoolean("conversationsNew");
        this.intro = data.isNull("intro")? null: data.optBoolean("intro");
        this.isPaid = data.isNull("isPaid")? null: data.optBoolean("isPaid");
        // Only overwritten when present and non-null; otherwise a value from an earlier init call
        // stays.
        if(data.has("nick") && !data.isNull("nick"))
            this.nick = data.optString("nick", null);
        this.revealId = data.optInt("revealId");
        if(data.has("rtKey") && !data.isNull("rtKey"))
            this.rtKey = data.optString("rtKey", null);
        this.unsubscribed = data.isNull("unsubscribed")? null: data.optBoolean("unsubscribed");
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
        data.put("avatar", this.avatar);

        data.put("badge", this.badge);

        data.put("badgeNew", this.badgeNew);

        data.put("closed", this.closed);

        data.put("closedTime", this.closedTime);

        data.put("conversations", this.conversations);

        data.put("conversationsNew", this.conversationsNew);

        data.put("intro", this.intro);

        data.put("isPaid", this.isPaid);

        // A null nick or rtKey removes the key instead of writing JSON null.
        data.put("nick", this.nick);

        data.put("revealId", this.revealId);

        data.put("rtKey", this.rtKey);

        data.put("unsubscribed", this.unsubscribed);
        // Return base JSONObject
        return data;
    }
}
