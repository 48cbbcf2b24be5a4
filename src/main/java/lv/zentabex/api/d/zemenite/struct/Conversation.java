package lv.zentabex.api.d.zemenite.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Class representing Conversation type Zemenite.Conversation
 */
public class Conversation extends ApiStruct {
    /**
     * Custom image
     */
    public Image customImage;

    /**
     * Id
     */
    public Integer id;

    /**
     * Last message
     */
    public Message lastMessage;

    /**
     * Total messages
     */
    public Integer messageCount;

    public String rtKey;

    /**
     * Unread conv
     */
    public Boolean unread;

    /**
     * User info
     */
    public User user;

    /**
     * Skips the type code check in init
     */
    public boolean noCheck = false;

    /**
     * Default constructor
     */
    public Conversation() {
        // init compares "_t" against _T, while cast compares against the literal 4609, so both
        // must change together. Otherwise cast would accept an object that the constructor then
        // rejects.
        this._T = 4609;
        this._CL = "D\\Zemenite__Conversation";
    }

    /**
     * Constructor to cast ApiStructs as this type
     *
     * @param item ApiStruct object
     * @throws Exception If type code does not match this type
     */
    public Conversation(JSONObject item, boolean noCheck) throws Exception {
        this._T = 4609;
        this._CL = "D\\Zemenite__Conversation";
        // Must run before init, which reads noCheck. The field initializer has already set it to
        // false by this point.
        this.noCheck = noCheck;
        this.init(item);
    }

    /**
     * Constructor to cast ApiStructs as this type
     *
     * @param item ApiStruct object
     * @throws Exception If type code does not match this type
     */
    public Conversation(JSONObject item) throws Exception {
        this._T = 4609;
        this._CL = "D\\Zemenite__Conversation";
        this.init(item);
    }

    /**
     * Cast from ApiStruct
     *
     * @param item ApiStruct object
     * @return class if cast possible, otherwise null
     * @throws Exception if type parse fail
     */
    public static Conversation cast(JSONObject item) throws Exception {
        Conversation result = null;
        // An object without "_t" yields null here, even though the constructors accept it.
        if ((item != null) && item.has("_t")) {
            int type = item.optInt("_t");
            if (type != 4609) {
                return null;
            }
            result = new Conversation(item);
        }
        return result;
    }

    public void init(JSONObject item) throws Exception {
        if (item == null) {
            return;
        }
        // Runs only when "_t" is present, so an object without it passes. A non-numeric "_t" reads
        // as 0 and throws. The message names the expected code, e.g. input 4608 gives "Undefined
        // type 4609".
        if (!this.noCheck) {
            if (item.has("_t")) {
                int type = item.optInt("_t");
                if (type != this._T) {
                    throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
                }
            }
        }
        if (item.has("customImage") && !item.isNull("customImage")) {
            this.customImage = Image.cast(item.optJSONObject("customImage"));
        }
        // optInt gives 0 for a missing, null or non-numeric value, so id and messageCount are
        // never null after init.
        this.id = item.optInt("id");
        if (item.has("lastMessage") && !item.isNull("lastMessage")) {
            // Uses the constructor, not cast, so a lastMessage with a different "_t" throws
            // instead of being dropped.
            this.lastMessage = new Message(item.optJSONObject("lastMessage"));
        }
        this.messageCount = item.optInt("messageCount");
        if (item.has("rtKey") && !item.isNull("rtKey")) {
            this.rtKey = item.optString("rtKey", null);
        }
        // isNull is true for both a missing key and JSON null, so unread stays null then. A value
        // other than a boolean or "true"/"false" reads as false.
        this.unread = (item.isNull("unread")) ? null : item.optBoolean("unread");
        if (item.has("user") && !item.isNull("user")) {
            this.user = User.cast(item.optJSONObject("user"));
        }
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject json = super.toJSON();

        json.put("_t", this._T);

        // put with a null value removes the key, so a missing nested object is left out rather
        // than written as JSON null. Null Integer and Boolean fields go through put(String,
        // Object) and are left out the same way, without unboxing.
        if (this.customImage == null) {
            json.put("customImage", this.customImage);
        } else {
            json.put("customImage", this.customImage.toJSON());
        }


        json.put("id", this.id);


        if (this.lastMessage == null) {
            json.put("lastMessage", this.lastMessage);
        } else {
            json.put("lastMessage", this.lastMessage.toJSON());
        }


        json.put("messageCount", this.messageCount);


        json.put("rtKey", this.rtKey);


        json.put("unread", this.unread);


        if (this.user == null) {
            json.put("user", this.user);
        } else {
            json.put("user", this.user.toJSON());
        }


        return json;
    }
}
