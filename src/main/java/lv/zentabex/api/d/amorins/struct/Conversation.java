/*
 * Maps one conversation record between a JSONObject and public fields. The constructors set _T and
 * _CL, then init reads the object, and toJSON writes the fields back under the same keys with "_t"
 * taken from _T. Nested values go through other structs: lastMessage through the Message
 * constructor, and customImage and user through Image.cast and User.cast. cast is the lenient
 * entry point: it returns null instead of building an object whose "_t" does not match.
 */
package lv.zentabex.api.d.amorins.struct;

import androidx.annotation.Nullable;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Conversation extends ApiStruct {
	
	public Integer id;
	
	@Nullable
	public Message lastMessage;
	
	@Nullable
	public Integer messageCount;
	
	public String rtKey;
	
	public Boolean unread;
	
	public User user;
	
	@Nullable
	public Image customImage;
	
	public boolean noCheck = false;
	
	public Conversation() {
		super();
		_T = 3712;
		_CL = "D\\Amorins__Conversation";
	}
	
	public Conversation(JSONObject data, boolean noCheck) throws Exception {
		super();
		_T = 3712;
		_CL = "D\\Amorins__Conversation";
		// Must come before init(data), which reads noCheck to decide whether to skip the "_t"
		// check.
		this.noCheck = noCheck;
		init(data);
	}
	
	public Conversation(JSONObject data) throws Exception {
		super();
		_T = 3712;
		_CL = "D\\Amorins__Conversation";
		init(data);
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject data = super.toJSON();
		data.put("_t", _T);
		// JSONObject.put with a null value removes the key, so a missing image leaves
		// "customImage" out of the output rather than writing JSON null; the same holds for every
		// null boxed field below.
		if(customImage == null)
			data.put("customImage", customImage);
		else
			data.put("customImage", customImage.toJSON());
		data.put("id", id);
		if(lastMessage == null)
			data.put("lastMessage", lastMessage);
		else
			data.put("lastMessage", lastMessage.toJSON());
		data.put("messageCount", messageCount);
		data.put("rtKey", rtKey);
		data.put("unread", unread);
		if(user == null)
			data.put("user", user);
		else
			data.put("user", user.toJSON());
		return data;
	}
	
	public static Conversation cast(JSONObject data) throws Exception {
		Conversation object = null;
		if( data != null && data.has("_t") ) {
			// A present but different or non-numeric "_t" (optInt gives 0) returns null here, so
			// cast never reaches the exception in init. Data without "_t" also returns null.
			if( data.optInt("_t") != 3712 ) return null;
			object = new Conversation(data);
		}
		return object;
	}
	
	public void init(JSONObject data) throws Exception {
		if(data == null) return;
		// Throws only when the check is on and "_t" is present and differs; an object with no "_t"
		// is accepted.
		if( !noCheck && (data.has("_t")) && ( (data.optInt("_t") != _T)) ) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
		// When the key is absent or JSON null, the field keeps whatever value it already had.
		if( data.has("customImage") && !data.isNull("customImage") ) {
			customImage = Image.cast( data.optJSONObject("customImage") );
		}
		// optInt gives 0 for a missing, null or non-numeric id, so id is never null once a
		// non-null object has been read.
		id = data.optInt("id");
		if( data.has("lastMessage") && !data.isNull("lastMessage") ) {
			// Built with the constructor rather than cast, so a nested message whose "_t" differs
			// throws out of this init instead of becoming null.
			lastMessage = new Message( data.optJSONObject("lastMessage") );
		}
		// isNull is also true for an absent key, so {} gives null while {"messageCount":5} gives
		// 5.
		messageCount = (!data.isNull("messageCount") ? data.optInt("messageCount") : null);
		if( data.has("rtKey") && !data.isNull("rtKey") ) {
			rtKey = data.optString("rtKey", null);
		}
		unread = (!data.isNull("unread") ? data.optBoolean("unread") : null);
		if( data.has("user") && !data.isNull("user") ) {
			user = User.cast( data.optJSONObject("user") );
		}
	}

}
