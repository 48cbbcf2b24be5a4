/*
 * Maps one vote entry, tagged 5518, between JSON and public fields; Votes builds one per "items"
 * element. init checks "_t" unless noCheck is set and passes the image and user to their own cast
 * methods. It reads date as a plain string, the ids with optInt and the three flags as nullable
 * booleans. toJSON writes them back, nesting the image and user JSON and dropping null fields.
 */
package lv.zentabex.api.d.zvaigzne.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * User vote info
 */

	public class VoteItem  extends ApiStruct {
	
		public Image customImage;
				
					public String date;
				
					public Integer fid;
				
					public Integer hasConv;
				
					/**
		 * Mutual votes
		 */
		public Boolean mutual;
				
					public Boolean revealed;
				
					public Boolean unseen;
				
					public User user;
				
					public boolean noCheck = false;

		public VoteItem(){
			_T = 5518;
			_CL = "D\\Zvaigzne__VoteItem";
		}

		public VoteItem(JSONObject source, boolean noCheck) throws Exception {
			_T = 5518;
			_CL = "D\\Zvaigzne__VoteItem";
			this.noCheck = noCheck;
			init(source);
		}

		public VoteItem(JSONObject source) throws Exception {
			_T = 5518;
			_CL = "D\\Zvaigzne__VoteItem";
			init(source);
		}

		/**
		 * Gives null for a null source, a source with no "_t" key, or a tag other than 5518.
		 */
		public static VoteItem cast(JSONObject source) throws Exception {
			VoteItem out = null;
			if (source != null) {
				if (source.has("_t")) {
					int _t = source.optInt("_t");
					if(_t == 5518){
						out = new VoteItem(source);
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
			// Kept as the received string without parsing, and left unchanged when the key is
			// absent or null.
			if(source.has("date")){
				if (!source.isNull("date")) {
										date = source.optString("date", null);
									}
			}
			// Both read as 0 when missing. hasConv is an Integer, not a Boolean, so it is written
			// back as a number.
			fid = source.optInt("fid");
			hasConv = source.optInt("hasConv");
			// A missing or null key gives null and is dropped on output. A non-boolean value reads
			// as false.
			mutual = source.isNull("mutual") ?  null : source.optBoolean("mutual");
			revealed = source.isNull("revealed") ?  null : source.optBoolean("revealed");
			unseen = source.isNull("unseen") ?  null : source.optBoolean("unseen");
			if(source.has("user")){
				if (!source.isNull("user")) {
										user = User.cast(source.optJSONObject("user"));
									}
			}
			
		}

		@Override
		public JSONObject toJSON() throws JSONException {
			JSONObject out = super.toJSON();
			out.put("_t", _T);
										// put removes the key when an object is null, so an entry
										// without an image serializes with no "customImage" key.
										if(customImage == null){
						out.put("customImage", customImage);
					} else {
						out.put("customImage", customImage.toJSON());
					}
									out.put("date", date);
									out.put("fid", fid);
									out.put("hasConv", hasConv);
									out.put("mutual", mutual);
									out.put("revealed", revealed);
									out.put("unseen", unseen);
									if(user == null){
						out.put("user", user);
					} else {
						out.put("user", user.toJSON());
					}
									return out;
		}
	}
