/*
 * Maps one conversation record between a JSON object and public fields. Each constructor sets the
 * type tag before calling init, so the tag check inside init compares against the right value.
 * Init copies the known keys; nested objects are built through Message, UserDefault and
 * Image.cast. toJSON writes the same keys back under _t. cast is the lenient entry: it yields null
 * instead of throwing when _t is absent or different.
 */
package lv.zentabex.api.d.klikskis.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class Conversation extends ApiStruct {
    /**
     * When true, init skips the _t comparison, so a payload tagged for another type is read field
     * by field instead of throwing.
     */
    public boolean noCheck = false;

    public Conversation() {
        super();
        _T = 5681;
        _CL = "D\\Klikskis__Conversation";
    }

    public Conversation(JSONObject obj, boolean noCheck) throws Exception {
        super();
        _T = 5681;
        _CL = "D\\Klikskis__Conversation";
        this.noCheck = noCheck;
        init(obj);
    }

    public Conversation(JSONObject obj) throws Exception {
        super();
        _T = 5681;
        _CL = "D\\Klikskis__Conversation";
        init(obj);
    }
    public Image customimage;
    public Integer id;
    public Message lastMessage;
    public Integer messageCount;
    public String rtKey;
    public Boolean unread;
    public UserDefault user;

    /**
     * Returns null for a null object, for one without _t, and for a _t other than 5681; only a
     * matching tag reaches the constructor.
     */
    public static Conversation cast(JSONObject obj) throws Exception {
        Conversation itm = null;
        if (obj != null &&
                obj.has("_t")) {
            if (obj.optInt("_t") != 5681)
                return null;
            itm = new Conversation(obj);
        }
        return itm;
    }

    public void init(JSONObject obj) throws Exception {
        if (obj == null)
            return;
        // A missing _t passes here; only a present, different tag throws, and only while noCheck
        // is false.
        if (!noCheck && obj.has("_t") && obj.optInt("_t") != _T)
            throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
        if (obj.has("customimage") && !obj.isNull("customimage"))
            customimage = Image.cast(obj.optJSONObject("customimage"));

        // optInt yields 0 for a missing or non-numeric key, so {} gives id 0, never null.
        id = obj.optInt("id");
        if (obj.has("lastMessage") && !obj.isNull("lastMessage"))
            lastMessage = new Message(obj.optJSONObject("lastMessage"));

        messageCount = obj.optInt("messageCount");
        if (obj.has("rtKey") && !obj.isNull("rtKey"))
            rtKey = obj.optString("rtKey", null);
        // isNull is true for a missing key as well, so unread stays null unless a real value is
        // present.
        unread = ((obj.isNull("unread")) ? null : obj.optBoolean("unread"));
        if (obj.has("user") && !obj.isNull("user"))
            user = new UserDefault(obj.optJSONObject("user"));
    }

    @Override
    public JSONObject toJSON() throws JSONException {
        JSONObject obj = super.toJSON();
        obj.put("_t",_T);
        // Android's org.json removes the key when given null, so null members are left out rather
        // than written as JSON null.
        if (customimage == null)
            obj.put("customimage", customimage);
        else
            obj.put("customimage", customimage.toJSON());

        obj.put("id", id);
        if (lastMessage == null)
            obj.put("lastMessage", lastMessage);
        else
            obj.put("lastMessage", lastMessage.toJSON());

        obj.put("messageCount", messageCount);
        obj.put("rtKey", rtKey);
        obj.put("unread", unread);
        if (user == null)
            obj.put("user", user);
        else
            obj.put("user", user.toJSON());
        return obj;
    }
}
