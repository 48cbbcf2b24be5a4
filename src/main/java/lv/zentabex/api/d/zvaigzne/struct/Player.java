/*
 * Maps one player, tagged 5514, holding an optional image, a user and a vote flag; VoteRe builds
 * one for its "player" key. init checks "_t" unless noCheck is set, hands the image and user
 * objects to their own cast methods, and reads voted as a nullable boolean. toJSON nests each
 * object's own JSON and drops any that are null.
 */
package lv.zentabex.api.d.zvaigzne.struct;

import lv.zentabex.api.ApiStruct;
import lv.zentabex.api.base.struct.Image;
import lv.zentabex.api.users.struct.User;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Player data
 */

	public class Player  extends ApiStruct {
	
		public Image customImage;
				
					/**
		 * User info
		 */
		public User user;
				
					public Boolean voted;
				
					public boolean noCheck = false;

		public Player(){
			_T = 5514;
			_CL = "D\\Zvaigzne__Player";
		}

		public Player(JSONObject source, boolean noCheck) throws Exception {
			_T = 5514;
			_CL = "D\\Zvaigzne__Player";
			this.noCheck = noCheck;
			init(source);
		}

		public Player(JSONObject source) throws Exception {
			_T = 5514;
			_CL = "D\\Zvaigzne__Player";
			init(source);
		}

		/**
		 * Gives null for a null source, a source with no "_t" key, or a tag other than 5514.
		 */
		public static Player cast(JSONObject source) throws Exception {
			Player out = null;
			if (source != null) {
				if (source.has("_t")) {
					int _t = source.optInt("_t");
					if(_t == 5514){
						out = new Player(source);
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
			if(source.has("user")){
				if (!source.isNull("user")) {
										// Uses cast rather than a constructor, as VoteItem does
										// for its user.
										user = User.cast(source.optJSONObject("user"));
									}
			}
			// A missing or null "voted" stays null and is dropped from toJSON output. A
			// non-boolean value reads as false.
			voted = source.isNull("voted") ?  null : source.optBoolean("voted");
			
		}

		@Override
		public JSONObject toJSON() throws JSONException {
			JSONObject out = super.toJSON();
			out.put("_t", _T);
										if(customImage == null){
						out.put("customImage", customImage);
					} else {
						out.put("customImage", customImage.toJSON());
					}
									// put removes the key for a null user, so a player without one
									// serializes with no "user" key.
									if(user == null){
						out.put("user", user);
					} else {
						out.put("user", user.toJSON());
					}
									out.put("voted", voted);
									return out;
		}
	}
