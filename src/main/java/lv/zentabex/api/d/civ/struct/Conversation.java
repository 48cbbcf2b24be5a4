/*
 * Holds one conversation read from a JSON object and writes it back out. init fills each field and
 * builds an Image, a Message and a UserDefault from nested objects, and toJSON emits the same keys
 * with type number 5574. Constructors that take a JSONObject go through init, which rejects a
 * different "_t" unless noCheck is set. The static cast checks the same number but returns null
 * instead of throwing.
 */
package lv.zentabex.api.d.civ.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

public class Conversation extends ApiStruct {

	public boolean noCheck = false;
	
	{ _T = 5574; _CL = "D\\Civ__Conversation";  }
	
	public Conversation() { super(); }
	public Conversation(JSONObject jo, boolean noCheck) throws Exception { this.noCheck = noCheck; init(jo); }
	public Conversation(JSONObject jo) throws Exception { init(jo); }
	/**
	 * For example {"_t":5574} yields a Conversation, while {"_t":5575} or an object with no "_t"
	 * at all yields null.
	 */
	public static Conversation cast(JSONObject jo) throws Exception { if(jo != null && jo.has("_t")) { if(jo.optInt("_t") == 5574) { return new Conversation(jo); } else return null; } return null; }

	public void init(JSONObject jo) throws Exception {
		// A missing "_t" passes, but a mismatch throws with a message naming 5574, not the number
		// received.
		if(jo == null) return; if(!noCheck) { if(jo.has("_t") && jo.optInt("_t") != _T) throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!"); }
		if(jo.has("customImage") && !jo.isNull("customImage")) this.customImage = Image.cast(jo.optJSONObject("customImage"));
		this.id = jo.optInt("id");
		if(jo.has("lastMessage") && !jo.isNull("lastMessage")) this.lastMessage = new Message(jo.optJSONObject("lastMessage"));
		this.messageCount = jo.optInt("messageCount");
		if(jo.has("rtKey") && !jo.isNull("rtKey")) this.rtKey = jo.optString("rtKey", null);
		this.unread = (jo.isNull("unread") ? null : jo.optBoolean("unread"));
		if(jo.has("user") && !jo.isNull("user")) this.user = new UserDefault(jo.optJSONObject("user"));
	}
	
	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject jo = super.toJSON();
		jo.put("_t", _T);
		
		// Nested objects are serialised through their own toJSON, and a null one drops its key
		// from the output.
		if(customImage == null) { jo.put("customImage", customImage); } else { jo.put("customImage", customImage.toJSON()); }
		            jo.put("id", id);
		if(lastMessage == null) { jo.put("lastMessage", lastMessage); } else { jo.put("lastMessage", lastMessage.toJSON()); }
		            jo.put("messageCount", messageCount);
		        jo.put("rtKey", rtKey);
		        jo.put("unread", unread);
		if(user == null) { jo.put("user", user); } else { jo.put("user", user.toJSON()); }
		
		return jo;
	}

		public Image customImage;
        
		public Integer id;
        
		public Message lastMessage;
        
		public Integer messageCount;
        
		public String rtKey;
        
		public Boolean unread;
        
		public UserDefault user;
		
		}
