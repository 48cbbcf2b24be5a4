/*
 * Holds one conversation parsed from JSON and writes it back out. Each constructor sets the type
 * code and calls init, which rejects a mismatched "_t" unless noCheck is set, then copies each
 * field. lastMessage is built with the Message constructor, while customImage and user go through
 * the cast methods of Image and User.
 */
package lv.zentabex.api.d.varbut.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

public class Conversation extends ApiStruct {
	/**
	 * Image
	 */
	public Image customImage;
	/**
	 * int
	 */
	public Integer id;
	/**
	 * Message
	 */
	public Message lastMessage;
	/**
	 * int
	 */
	public Integer messageCount;
	/**
	 * string
	 */
	public String rtKey;
	/**
	 * null|bool
	 */
	public Boolean unread;
	/**
	 * User
	 */
	public User user;

	/**
	 * When true, init skips the "_t" check. It is not passed on to the nested Message, whose own
	 * check always runs.
	 */
	public boolean noCheck = false;

	public Conversation() {
		this._T = 5782;
		this._CL = "D\\Varbut__Conversation";
	}

	public Conversation(JSONObject i, boolean noCheck) throws Exception {
		this._T = 5782;
		this._CL = "D\\Varbut__Conversation";
		this.noCheck = noCheck;
		this.init(i);
	}
	
	public Conversation(JSONObject i) throws Exception {
		this._T = 5782;
		this._CL = "D\\Varbut__Conversation";
		this.init(i);
	}

	/**
	 * Returns null when the input is null, lacks "_t" or carries another code, whereas the
	 * constructors accept an object with no "_t" at all.
	 */
	public static Conversation cast(JSONObject i) throws Exception{
		if(i != null && i.has("_t")){
			int t = i.optInt("_t");
			if(t != 5782) return null;
			return new Conversation(i);
		}else{
			return null;
		}
	}

	public void init(JSONObject i) throws Exception{
		if(i == null) return;
		if(!this.noCheck && i.has("_t")){
			int t = i.optInt("_t");
			if(t != this._T) throw new Exception("Undefined type " + this._T + "; Check your API SDK version!!!");
		}
		if(i.has("customImage") && !i.isNull("customImage")){
			this.customImage = Image.cast(i.optJSONObject("customImage"));
		}
		this.id = i.optInt("id");
		if(i.has("lastMessage") && !i.isNull("lastMessage")){
			// Built through the constructor rather than cast, so a lastMessage with a wrong "_t"
			// throws and aborts this whole parse.
			this.lastMessage = new Message(i.optJSONObject("lastMessage"));
		}
		this.messageCount = i.optInt("messageCount");
		if(i.has("rtKey") && !i.isNull("rtKey")){
			this.rtKey = i.optString("rtKey", null);
		}
		// isNull is true both for an explicit null and for a missing key, so unread is null in
		// either case and true or false only when the key holds a value.
		this.unread = i.isNull("unread") ? null : i.optBoolean("unread");
		if(i.has("user") && !i.isNull("user")){
			this.user = User.cast(i.optJSONObject("user"));
		}
	}

	@Override
	public JSONObject toJSON() throws JSONException {
		JSONObject o = super.toJSON();
		o.put("_t", this._T);
		// A null nested object is put as null, which org.json treats as removing the key, so that
		// key is left out of the output.
		if(this.customImage == null){
			o.put("customImage", this.customImage);
		}else{
			o.put("customImage", this.customImage.toJSON());
		}
		o.put("id", this.id);
		if(this.lastMessage == null){
			o.put("lastMessage", this.lastMessage);
		}else{
			o.put("lastMessage", this.lastMessage.toJSON());
		}
		o.put("messageCount", this.messageCount);
		o.put("rtKey", this.rtKey);
		o.put("unread", this.unread);
		if(this.user == null){
			o.put("user", this.user);
		}else{
			o.put("user", this.user.toJSON());
		}
		return o;
	}
}
