package lv.zentabex.api.d.zemenite.struct;

import lv.zentabex.api.ApiStruct;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class representing Message type Zemenite.Message
 */
public class Message extends ApiStruct {
    public Integer cid;

    public String date;

    public Integer id;

    public Integer sender;

    public String text;

    public Integer type;

    /**
     * Skips the type code check in init
     */
    public boolean noCheck = false;

    /**
     * Default constructor
     */
    public Message() {
        // Keep equal to the literal 4608 in cast. Conversation.lastMessage is built through the
        // constructor, so it checks against this value.
        this._T = 4608;
        this._CL = "D\\Zemenite__Message";
    }

    /**
     * Constructor to cast ApiStructs as this type
     *
     * @param item ApiStruct object
     * @throws Exception If type code does not match this type
     */
    public Message(JSONObject item, boolean noCheck) throws Exception {
        this._T = 4608;
        this._CL = "D\\Zemenite__Message";
        this.noCheck = noCheck;
        this.init(item);
    }

    /**
     * Constructor to cast ApiStructs as this type
     *
     * @param item ApiStruct object
     * @throws Exception If type code does not match this type
     */
    public Message(JSONObject item) throws Exception {
        this._T = 4608;
        this._CL = "D\\Zemenite__Message";
        this.init(item);
    }

    /**
     * Cast from ApiStruct
     *
     * @param item ApiStruct object
     * @return class if cast possible, otherwise null
     * @throws Exception if type parse fail
     */
    public static Message cast(JSONObject item) throws Exception {
        Message result = null;
        if ((item != null) && item.has("_t")) {
            int type = item.optInt("_t");
            if (type != 4608) {
                return null;
            }
            result = new Message(item);
        }
        return result;
    }

    /**
     * Fields are not reset first. Reusing an instance with JSON lacking "date" keeps the old date,
     * while the Integer fields are overwritten with 0.
     */
    public void init(JSONObject item) throws Exception {
        if (item == null) {
            return;
        }
        if (!this.noCheck) {
            if (item.has("_t")) {
                int type = item.optInt("_t");
                if (type != this._T) {
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                }
            }
        }
        // cid, id, sender and type read as 0 when missing, so a missing sender looks the same as
        // sender 0.
        this.cid = item.optInt("cid");
        if (item.has("date") && !item.isNull("date")) {
            // Kept exactly as given and not parsed as a date. Non-string values are turned into
            // text.
            this.date = item.optString("date", null);
        }
        this.id = item.optInt("id");
        this.sender = item.optInt("sender");
        if (item.has("text") && !item.isNull("text")) {
            this.text = item.optString("text", null);
        }
        this.type = item.optInt("type");
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        // Written so that the output passes both cast and init for this type.
        json.put("_t", this._T);

        json.put("cid", this.cid);


        json.put("date", this.date);


        json.put("id", this.id);


        json.put("sender", this.sender);


        json.put("text", this.text);


        json.put("type", this.type);


        return json;
    }
}
