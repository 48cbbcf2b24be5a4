/*
 * Converts a conversation record between a JSONObject and public fields: init reads each key into
 * its field, passing nested objects to Image.cast, Message and UserDefault, and toJSON writes the
 * fields back under the same keys. Both cast and init compare the "_t" key with 5082.
 */
package lv.zentabex.api.d.kartis.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * D\Kartis__Conversation : 5082
 *
 */
 public class Conversation extends ApiStruct {
	
	        public Image customImage;
        public Integer id;
        public Message lastMessage;
        public Integer messageCount;
        public String rtKey;
        public Boolean unread;
        public UserDefault user;
    
	/**
	 * Lets init accept any "_t" value. It has to be set before init runs, which is why the
	 * two-argument constructor assigns it first; cast never sets it.
	 */
	public boolean noCheck = false;
	
	public Conversation() {
		_T = 5082;
		_CL = "D\\Kartis__Conversation";
	}

	public Conversation(final JSONObject json, boolean noCheck) throws Exception {
		_T = 5082;
		_CL = "D\\Kartis__Conversation";
		this.noCheck = noCheck;
		init(json);
	}

	public Conversation(final JSONObject json) throws Exception {
		_T = 5082;
		_CL = "D\\Kartis__Conversation";
		init(json);
	}

	/**
	 * Gives null for a null object, a missing "_t" or a "_t" other than 5082, so it parses only
	 * objects that carry this type's value.
	 */
	public static Conversation cast(final JSONObject json) throws Exception {
		// check type
		Conversation res = null;
		if (json == null) return res;
		if (json.has("_t")) {
			if (json.optInt("_t") != 5082) return null;
			else res = new Conversation(json);
		}
		return res;
	}

	public void init(final JSONObject json) throws Exception {
		if (json == null) return;
		// check type
		if (!noCheck && json.has("_t")) {
			// _T is set by every constructor before init can run. A mismatch throws before any
			// field is read.
			if (json.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		}
		                if (json.has("customImage") && !json.isNull("customImage")) {
            customImage = Image.cast(json.optJSONObject("customImage"));
        }
                // optInt yields 0 for a missing or non-numeric key, so id and messageCount read 0
                // rather than null.
                id = json.optInt("id");
                if (json.has("lastMessage") && !json.isNull("lastMessage")) {
            lastMessage = new Message(json.optJSONObject("lastMessage"));
        }
                messageCount = json.optInt("messageCount");
                if (json.has("rtKey") && !json.isNull("rtKey")) {
            rtKey = json.optString("rtKey", null);
        }
                // isNull is also true for a missing key, so unread stays null unless the key holds
                // a value.
                unread = json.isNull("unread") ? null : Boolean.valueOf(json.optBoolean("unread"));
                if (json.has("user") && !json.isNull("user")) {
            user = new UserDefault(json.optJSONObject("user"));
        }
            }

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject json = super.toJSON();
		json.put("_t", _T);
		// org.json removes a key when given null, so null fields are left out of the output rather
		// than written as JSON null.
		if (customImage == null) json.put("customImage", customImage);
		else json.put("customImage", customImage.toJSON());
		json.put("id", id);
		if (lastMessage == null) json.put("lastMessage", lastMessage);
		else json.put("lastMessage", lastMessage.toJSON());
		json.put("messageCount", messageCount);
		json.put("rtKey", rtKey);
		json.put("unread", unread);
		if (user == null) json.put("user", user);
		else json.put("user", user.toJSON());
		return json;
	}
}
