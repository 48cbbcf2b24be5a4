/*
 * Maps one conversation record, tagged 5507 in the "_t" key, between an org.json JSONObject and
 * public fields. The constructors and cast set the tag fields and then call init. init checks "_t"
 * unless noCheck is set, then copies each key: it builds the nested Message through its
 * constructor, and hands the image and user to their own types. toJSON writes the fields back on
 * top of the parent's output. Missing numbers read as 0 and are written back as 0, while missing
 * booleans and strings stay null and are dropped.
 */
package lv.zentabex.api.d.zvaigzne.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.UserDefault;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Conversation info
 */

	public class Conversation  extends ApiStruct {
	
		public Image customImage;
				
					public Integer id;
				
					/**
		 * Last message
		 */
		public Message lastMessage;
				
					public Integer messageCount;
				
					public String rtKey;
				
					public Boolean unread;
				
					/**
		 * User default props
		 */
		public UserDefault user;
		
		/**
		 * When true, init skips the "_t" comparison. Only the two-argument constructor sets it,
		 * and it must do so before calling init for the skip to take effect.
		 */
		public boolean noCheck = false;

		public Conversation(){
			_T = 5507;
			_CL = "D\\Zvaigzne__Conversation";
		}

		public Conversation(JSONObject source, boolean noCheck) throws Exception {
			_T = 5507;
			_CL = "D\\Zvaigzne__Conversation";
			this.noCheck = noCheck;
			init(source);
		}

		public Conversation(JSONObject source) throws Exception {
			_T = 5507;
			_CL = "D\\Zvaigzne__Conversation";
			init(source);
		}

		/**
		 * Returns null for a null source, for a source with no "_t" key and for any other tag, so
		 * a mismatch gives null here instead of the exception init would throw; e.g. {"_t":5512}
		 * gives null.
		 */
		public static Conversation cast(JSONObject source) throws Exception {
			Conversation out = null;
			if (source != null) {
				if (source.has("_t")) {
					int _t = source.optInt("_t");
					if(_t == 5507){
						out = new Conversation(source);
					}else{
						return null;
					}
				}
			}
			return out;
		}

		public void init(JSONObject source) throws Exception {
			if (source == null) {
				return;
			}
			// A source without "_t" passes. A non-numeric "_t" reads as 0 and fails. The message
			// shows the expected tag, not the received one.
			if (noCheck == false) {
				if (source.has("_t")) {
					int _t = source.optInt("_t");
					if (_t != _T) {
						throw new Exception("Undefined type " + _T + "; Check your API SDK version!!!");
					}
				}
			}
			if(source.has("customImage")){
				if (!source.isNull("customImage")) {
										customImage = Image.cast(source.optJSONObject("customImage"));
									}
			}
			// optInt gives 0 for a missing or non-numeric "id", so id is never null after init.
			id = source.optInt("id");
			if(source.has("lastMessage")){
				if (!source.isNull("lastMessage")) {
										// Built through the constructor, so a nested "_t" other
										// than 5512 throws. A non-object value passes null and
										// leaves an empty Message.
										lastMessage = new Message(source.optJSONObject("lastMessage"));
									}
			}
			messageCount = source.optInt("messageCount");
			if(source.has("rtKey")){
				if (!source.isNull("rtKey")) {
										rtKey = source.optString("rtKey", null);
									}
			}
			// isNull is also true for a missing key, so a missing or null "unread" stays null. A
			// value such as "yes" reads as false.
			unread = source.isNull("unread") ?  null : source.optBoolean("unread");
			if(source.has("user")){
				if (!source.isNull("user")) {
										user = new UserDefault(source.optJSONObject("user"));
									}
			}
			
		}

		@Override
		public JSONObject toJSON() throws JSONException {
			JSONObject out = super.toJSON();
			out.put("_t", _T);
										// JSONObject.put with a null value removes the key, so
										// unset nested objects, strings and booleans are left out
										// of the output.
										if(customImage == null){
						out.put("customImage", customImage);
					} else {
						out.put("customImage", customImage.toJSON());
					}
									out.put("id", id);
									if(lastMessage == null){
						out.put("lastMessage", lastMessage);
					} else {
						out.put("lastMessage", lastMessage.toJSON());
					}
									out.put("messageCount", messageCount);
									out.put("rtKey", rtKey);
									out.put("unread", unread);
									if(user == null){
						out.put("user", user);
					} else {
						out.put("user", user.toJSON());
					}
									return out;
		}
	}
