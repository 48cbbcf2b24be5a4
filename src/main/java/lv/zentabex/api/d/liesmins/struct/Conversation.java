/*
 * Maps a conversation record, tagged with type code 4068, between a JSON object and typed fields.
 * Each data constructor runs init, which throws on a different _t unless noCheck is set and then
 * reads every key; toJSON writes the fields back. The last message is parsed by the Message
 * constructor, while the image and user go through their own cast methods.
 */
package lv.zentabex.api.d.liesmins.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Conversation extends ApiStruct
{
	public Integer creator;
	@Nullable
	public Image customImage;
	public Integer id;
	@Nullable
	public Message lastMessage;
	@Nullable
	public Integer messageCount;
	public String rtKey;
	public Boolean unread;
	public User user;

	public boolean noCheck = false;

	public Conversation()
	{
		_T = 4068;
		_CL = "D\\Liesmins__Conversation";
	}

	public Conversation(JSONObject data, boolean no_check) throws Exception
	{
		_T = 4068;
		_CL = "D\\Liesmins__Conversation";
		// Has to be set before init, which reads it to decide whether to check the type code.
		noCheck = no_check;
		init(data);
	}

	public Conversation(JSONObject data) throws Exception
	{
		_T = 4068;
		_CL = "D\\Liesmins__Conversation";
		init(data);
	}

	/**
	 * Gives null rather than throwing for a null object, one without _t or one with another code;
	 * init alone would accept an object that has no _t.
	 */
	public static Conversation cast(JSONObject object) throws Exception
	{
		if (object == null || !object.has("_t"))
			return null;

		if (object.optInt("_t") != 4068)
			return null;

		return new Conversation(object);
	}

	public void init(JSONObject data) throws Exception
	{
		if (data == null)
			return;

		if (!noCheck)
		{
			if (data.has("_t") && data.optInt("_t") != _T)
				throw new Exception("Undefined type " + _T
						+ "; Check your API SDK version!!!");
		}

		creator = data.optInt("creator");

		if (!(!data.has("customImage") || data.isNull("customImage")))
		{
			customImage = Image
					.cast(data.optJSONObject("customImage"));
		}

		id = data.optInt("id");

		if (!(!data.has("lastMessage") || data.isNull("lastMessage")))
		{
			// Built by the constructor, so a nested _t other than 4086 throws here instead of
			// yielding null.
			lastMessage = new Message(data
					.optJSONObject("lastMessage"));
		}

		// isNull is true for a missing key too, so messageCount is null when absent but 0 when
		// present and not numeric.
		messageCount = (data.isNull("messageCount") ? null
				: data.optInt("messageCount"));

		if (!(!data.has("rtKey") || data.isNull("rtKey")))
		{
			rtKey = data.optString("rtKey", null);
		}

		unread = (data.isNull("unread") ? null : data
				.optBoolean("unread"));

		if (!(!data.has("user") || data.isNull("user")))
		{
			user = User.cast(data.optJSONObject("user"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException
	{
		JSONObject o = super.toJSON();
		o.put("_t", _T);

		// put with a null value removes the key, so null fields are left out; a creator omitted
		// this way reads back as 0.
		o.put("creator", creator);
		if (customImage == null)
			o.put("customImage", customImage);
		else
			o.put("customImage", customImage.toJSON());

		o.put("id", id);
		if (lastMessage == null)
			o.put("lastMessage", lastMessage);
		else
			o.put("lastMessage", lastMessage.toJSON());

		o.put("messageCount", messageCount);
		o.put("rtKey", rtKey);
		o.put("unread", unread);
		if (user == null)
			o.put("user", user);
		else
			o.put("user", user.toJSON());

		return o;
	}
}
