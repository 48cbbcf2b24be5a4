/*
 * Holds one conversation and converts it to and from JSON. init reads each field, building a
 * nested Message, a UserDefault and an Image via Image.cast, and toJSON writes them back through
 * the nested toJSON methods. init throws for a "_t" other than 5295 unless noCheck is set, while
 * cast returns null instead.
 */
package lv.zentabex.api.d.pukainasspeles.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class Conversation extends ApiStruct {

	/**
	 * Field initializers run before any constructor body, so the two-argument constructor's
	 * assignment is in place before init reads it.
	 */
	public boolean noCheck = false;
	public Conversation() {
		_T = 5295;
		_CL = "D\\Pukainasspeles__Conversation";
	}

	public Conversation(JSONObject object, boolean noCheck) throws Exception {
		_T = 5295;
		_CL = "D\\Pukainasspeles__Conversation";
		this.noCheck = noCheck;
		init(object);
	}

	public Conversation(JSONObject object) throws Exception {
		_T = 5295;
		_CL = "D\\Pukainasspeles__Conversation";
		init(object);
	}

	/**
	 * Unlike init, cast requires a "_t" key, so an object without one gives null, not an empty
	 * Conversation.
	 */
	public static Conversation cast(JSONObject object) throws Exception {
		if (object == null || !object.has("_t")) return null;
		if (object.optInt("_t") != 5295) return null;
		return new Conversation(object);
	}

	public void init(JSONObject object) throws Exception {
		if (object == null) {
			return;
		}
		if (!noCheck) {
			if (object.has("_t") && object.optInt("_t") != _T) {
				throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
			}
		}
		if (object.has("customImage") && !object.isNull("customImage")) {
			customImage = Image.cast(object.optJSONObject("customImage"));
		}
		// optInt yields 0 when "id" is absent or not a number, so id is never null after init; the
		// same holds for messageCount.
		id = object.optInt("id");
		if (object.has("lastMessage") && !object.isNull("lastMessage")) {
			lastMessage = new Message(object.optJSONObject("lastMessage"));
		}
		messageCount = object.optInt("messageCount");
		if (object.has("rtKey") && !object.isNull("rtKey")) {
			rtKey = object.optString("rtKey", null);
		}
		// isNull is true for a missing key as well as for JSON null, so unread stays null unless
		// the key holds a value.
		unread = object.isNull("unread") ? null : object.optBoolean("unread");
		if (object.has("user") && !object.isNull("user")) {
			user = new UserDefault(object.optJSONObject("user"));
		}

	}

	public Image customImage;
	public Integer id;
	public Message lastMessage;
	public Integer messageCount;
	public String rtKey;
	public Boolean unread;
	public UserDefault user;

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject item = super.toJSON();
		item.put("_t", _T);
		if (customImage == null) {
			item.put("customImage", customImage);
		} else {
			item.put("customImage", customImage.toJSON());
		}
		item.put("id", id);
		if (lastMessage == null) {
			item.put("lastMessage", lastMessage);
		} else {
			item.put("lastMessage", lastMessage.toJSON());
		}
		item.put("messageCount", messageCount);
		item.put("rtKey", rtKey);
		item.put("unread", unread);
		if (user == null) {
			item.put("user", user);
		} else {
			item.put("user", user.toJSON());
		}
		return item;
	}
}
